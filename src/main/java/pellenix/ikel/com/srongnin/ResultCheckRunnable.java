/*
 * Second-level retry of the same result check. It repeats the test made by
 * ResultCheckParentRunnable and reaches the same shared fields through a path one outer link
 * longer, because its own outer is that parent. When the text differs from "Erreur", it clears the
 * message view, writes the question, response, unique value and date into the gemini table and
 * opens Gemini. Otherwise it schedules a ResultCheckChildRunnable wrapping this instance for
 * another attempt a second later.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultCheckRunnable
implements Runnable
{
	/**
	 * The ResultCheckParentRunnable whose retry created this instance; every field access below
	 * starts by stepping through it.
	 */
	final ResultCheckParentRunnable outer;

	/**
	 * Keeps the reference only; the check itself waits for run.
	 */
	ResultCheckRunnable(ResultCheckParentRunnable outer)
	{
		this.outer = outer;
	}

	@Override
	public void run()
	{
		// Same stop rule as the parent: "Erreur" means keep waiting, and any other non-null text
		// ends polling. The Handler created on retry needs a Looper on the current thread, which
		// holds here because the parent posted this runnable through a Handler. Each retry
		// continues the chain of pending checks one class deeper.
		if (!this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.resultText.equals("Erreur")) {
			// The message view is emptied before anything else, matching the parent's order, so a
			// failing insert still leaves it cleared.
			this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.contenuMessage.setText("");
			// String.format fills the four quoted '%s' slots in column order, question first and
			// date last, each value first transformed by Gemini.encodeStringUrl. As in the parent,
			// maUnique sits two links shallower than the other three fields, so keep those
			// relative depths in step when editing the chain.
			this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", new Object[] { Gemini.encodeStringUrl(this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.maUnique), Gemini.encodeStringUrl(this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.maDate) }));
			// Launching Gemini is the last step and happens only on the success branch, so a retry
			// never opens the activity. The Intent is explicit, built from the application context
			// and the Gemini class.
			this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.startActivity(new Intent(this
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer
				.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
		} else {
			// Result not ready yet: check again in one second.
			new Handler().postDelayed(new ResultCheckChildRunnable(this), 1000L);
		}
	}
}
