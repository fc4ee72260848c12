/*
 * Polls a shared result and, once its text is anything other than "Erreur", clears a message view,
 * saves four values as one row of the gemini table and opens the Gemini activity. All state sits
 * on an object reached by walking the outer references of nested checker runnables, each of which
 * holds the one that scheduled it. While the text still equals "Erreur", run hands off to a new
 * ResultCheckRunnable wrapping this instance, so every retry adds one link to the path the next
 * checker must walk to reach the same data.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultCheckParentRunnable
implements Runnable
{
	/**
	 * Previous checker in the retry chain; it is final, so the path from here to the shared fields
	 * stays fixed for this instance's lifetime.
	 */
	final ResultCheckGrandparentRunnable outer;

	/**
	 * Only stores the link to the given checker; nothing is checked until run is called.
	 */
	ResultCheckParentRunnable(ResultCheckGrandparentRunnable outer)
	{
		this.outer = outer;
	}

	@Override
	public void run()
	{
		// The retry decision rests on one string: any value but "Erreur" counts as a finished
		// result, while "Erreur" keeps polling. resultText must be non-null here, or equals would
		// throw a NullPointerException. The Handler created for the retry is bound to the calling
		// thread's Looper, so the next check runs on that same thread after 1000 ms.
		if ((!this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.resultText.equals("Erreur")))
		{
			// The message field is cleared before the insert and the launch, so it is already
			// empty even if a later step throws.
			this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.contenuMessage.setText("");
			// Placeholders are filled in order, so txt goes to Question_Gemini, saReponse to
			// Reponse_Gemini, maUnique to Unique_Gemini and maDate to Date_Gemini, and each passes
			// through Gemini.encodeStringUrl before landing between single quotes. maUnique is
			// read from the object two links nearer than the one holding the other three fields,
			// so changing the depth of one access without the others would mix data from different
			// objects.
			this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", new Object[]
			{ Gemini.encodeStringUrl(this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.txt), Gemini.encodeStringUrl(this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.saReponse), Gemini.encodeStringUrl(this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.maUnique), Gemini.encodeStringUrl(this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.maDate) }));
			// execSQL above returns before this line, so the row is written by the time the launch
			// is requested. The application context only supplies the package for the explicit
			// Intent naming Gemini, while startActivity is called on the object at the end of the
			// chain.
			this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.startActivity(new Intent(this
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
					.outer.outer.outer.getApplicationContext(), Gemini.class));
		} else {
			// Result not ready yet: check again in one second.
			new Handler().postDelayed(new ResultCheckRunnable(this), 1000L);
		}
	}
}
