/*
 * Drives the Gemini screen under Robolectric: a question typed into contenuMessage and sent with
 * idEnvoi gets the model's answer, and question and answer reach the gemini table of the
 * styvc_srongnin SQLite database five seconds later. Helpers send a question and wait out that
 * delay, read the stored rows back decoded and in insertion order, and fetch a laid-out
 * RecyclerView row. The tests follow one exchange through the list, the share chooser and
 * deletion. They also check that an empty message is refused, that a repeated question gets a
 * second row, and that a late answer is stored as "Erreur" instead of the previous one.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ai.client.generativeai.java.GenerativeModelFutures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Gemini : la question reçoit la réponse du modèle, l'échange est gardé dans SQLite, listé, partagé, supprimé. */
@RunWith(RobolectricTestRunner.class)
public class GeminiTest extends AvecServeur {

    /**
     * Answer the tests expect for the question "Bonjour le monde"; both the stored row and the
     * listed row are compared to it word for word.
     */
    private static final String REPONSE = "Vous avez demandé : « Bonjour le monde » (3 mots). Réponse de gemini-pro hors ligne.";

    /** Pose la question et laisse passer les 5 s après lesquelles l'échange est enregistré. */
    private static void demander(Gemini g, String question) {
        ((EditText) g.findViewById(R.id.contenuMessage)).setText(question);
        g.findViewById(R.id.idEnvoi).performClick();
        // Waits while resultText still equals "Erreur", which the tests take to mean no answer
        // yet; only then does moving the clock 5 s reach the save.
        attendre(() -> !"Erreur".equals(g.resultText));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    /** Les lignes de styvc_srongnin.gemini, décodées : question et réponse. */
    private static List<String[]> lignes() {
        // Opens the database the activity writes to, by its name, so rows are read straight from
        // storage rather than from the screen.
        SQLiteDatabase bd = RuntimeEnvironment.getApplication().openOrCreateDatabase("styvc_srongnin", Context.MODE_PRIVATE, null);
        List<String[]> l = new ArrayList<>();
        // Ordering by Id_Gemini keeps insertion order, so index 1 is the second question asked;
        // each of the three columns goes through Gemini.decodeStringUrl, giving question, answer
        // and unique key.
        try (Cursor c = bd.rawQuery("SELECT Question_Gemini, Reponse_Gemini, Unique_Gemini FROM gemini ORDER BY Id_Gemini", null)) {
            while (c.moveToNext()) l.add(new String[]{Gemini.decodeStringUrl(c.getString(0)), Gemini.decodeStringUrl(c.getString(1)), Gemini.decodeStringUrl(c.getString(2))});
        }
        return l;
    }

    private static View ligne(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a position not laid out, so callers wait
        // for the holder before using this.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void laReponseEstGardeeListeePartageeEtSupprimee() {
        Gemini g = Robolectric.buildActivity(Gemini.class).setup().get();
        ((EditText) g.findViewById(R.id.contenuMessage)).setText("Bonjour le monde");
        g.findViewById(R.id.idEnvoi).performClick();
        assertEquals("Bonjour le monde", ((TextView) g.findViewById(R.id.toiMessage)).getText().toString());
        // While the answer is pending, the send button is hidden and the progress view idEncours
        // is shown.
        assertEquals(View.GONE, g.findViewById(R.id.idEnvoi).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.idEncours).getVisibility());
        attendre(() -> !"Erreur".equals(g.resultText));
        // At 4 s after the answer nothing is stored yet, and one more second brings the insert,
        // which fixes the delay at 4 + 1 = 5 s.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(lignes().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<String[]> l = lignes();
        assertEquals(1, l.size());
        assertEquals("Bonjour le monde", l.get(0)[0]);
        assertEquals(REPONSE, l.get(0)[1]);
        assertEquals(View.VISIBLE, g.findViewById(R.id.idEnvoi).getVisibility());
        // Once saved, the send button comes back and the input is emptied.
        assertEquals("", ((EditText) g.findViewById(R.id.contenuMessage)).getText().toString());

        RecyclerView rv = g.findViewById(R.id.rv3);
        attendre(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Bonjour le monde", ((TextView) ligne(rv, 0).findViewById(R.id.toiMessage)).getText().toString());
        assertEquals(REPONSE, ((TextView) ligne(rv, 0).findViewById(R.id.luiMessage)).getText().toString());

        ligne(rv, 0).findViewById(R.id.shareMessage).performClick();
        Intent choix = shadowOf(g).getNextStartedActivity();
        // Sharing goes through a chooser wrapping an ACTION_SEND whose text holds both the
        // question and the answer.
        assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
        Intent partage = choix.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, partage.getAction());
        String texte = partage.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(texte.contains("Bonjour le monde") && texte.contains(REPONSE));

        ligne(rv, 0).findViewById(R.id.delMessage).performClick();
        AlertDialog confirmer = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the deletion; idling the main looper lets it run before the
        // table is read again.
        confirmer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(lignes().isEmpty());
    }

    @Test
    public void unMessageVideEstRefuseEtUneQuestionRedemandeeEstGardeeDeNouveau() {
        Gemini g = Robolectric.buildActivity(Gemini.class).setup().get();
        // Sending with an empty field shows a toast that mentions the message, and the send button
        // stays visible.
        g.findViewById(R.id.idEnvoi).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("message"));
        assertEquals(View.VISIBLE, g.findViewById(R.id.idEnvoi).getVisibility());
        // Even after the full 5 s nothing is stored for the refused send.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(lignes().isEmpty());

        demander(g, "Bonjour le monde");
        demander(g, "Bonjour le monde");
        List<String[]> l = lignes();
        assertEquals(2, l.size());
        assertEquals(REPONSE, l.get(1)[1]);
        // Asking the same question twice keeps both rows; the second row's unique field carries
        // "(numero 2)".
        assertTrue(l.get(1)[2].contains("(numero 2)"));
        RecyclerView rv = g.findViewById(R.id.rv3);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void uneReponseQuiTardeNeReprendPasCelleDeLaQuestionPrecedente() throws Exception {
        Gemini g = Robolectric.buildActivity(Gemini.class).setup().get();
        demander(g, "Bonjour le monde");
        // Le fil du modèle est retenu : la réponse à la question suivante arrive après les 5 s
        Field fil = GenerativeModelFutures.class.getDeclaredField("FIL");
        fil.setAccessible(true);
        // The submitted task blocks on this latch, keeping the executor busy until countDown, so
        // the next answer comes after the 5 s mark.
        CountDownLatch retenu = new CountDownLatch(1);
        ((ExecutorService) fil.get(null)).submit(() -> { retenu.await(); return null; });
        try {
            ((EditText) g.findViewById(R.id.contenuMessage)).setText("Quel temps fait-il");
            g.findViewById(R.id.idEnvoi).performClick();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        } finally {
            // Released in finally so the executor is freed even if the click or the idling throws.
            retenu.countDown();
        }
        List<String[]> l = lignes();
        assertEquals(2, l.size());
        assertEquals("Quel temps fait-il", l.get(1)[0]);
        // The late question is stored with "Erreur", not with REPONSE from the question before it.
        assertEquals("Erreur", l.get(1)[1]);
    }
}
