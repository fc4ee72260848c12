/*
 * Drives the AI tab of MainActivity. onglet selects tab index 7, finds the Gemini_Fragment among
 * the support fragments and returns its view once it exists. The first test checks that the
 * question and the model's answer appear in two views and that the send button stays hidden for 10
 * s. The second checks that a blank question only shows a placeholder.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Onglet IA (Gemini_Fragment) de MainActivity : une question reçoit la réponse du modèle. */
@RunWith(RobolectricTestRunner.class)
public class GeminiFragmentTest extends AvecServeur {

    private MainActivity activite;

    private View onglet() {
        activite = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activite.findViewById(R.id.mytabs)).getTabAt(7).select();
        attendre(() -> gemini() != null && gemini().getView() != null);
        return gemini().getView();
    }

    private Fragment gemini() {
        // Returns the first Gemini_Fragment attached, or null while none is.
        for (Fragment f : activite.getSupportFragmentManager().getFragments()) if (f instanceof Gemini_Fragment) return f;
        return null;
    }

    @Test
    public void uneQuestionRecoitLaReponseDuModele() {
        View vue = onglet();
        ((EditText) vue.findViewById(R.id.contenuMessage)).setText("Quel temps fait-il à Lomé ?");
        vue.findViewById(R.id.idEnvoi).performClick();
        // The click hides the send button at once, before any answer arrives.
        assertEquals(View.GONE, vue.findViewById(R.id.idEnvoi).getVisibility());
        // The reply starts with "Vous avez demandé" and quotes the question in « », as the next
        // assertion checks.
        attendre(() -> texte(vue, R.id.luiMessage).startsWith("Vous avez demandé"));

        assertEquals("Quel temps fait-il à Lomé ?", texte(vue, R.id.toiMessage));
        assertTrue(texte(vue, R.id.luiMessage).contains("« Quel temps fait-il à Lomé ? »"));
        // Le bouton d'envoi revient 10 s après l'envoi
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, vue.findViewById(R.id.idEnvoi).getVisibility());
    }

    @Test
    public void uneQuestionVideNAtteintPasLeModele() {
        View vue = onglet();
        ((EditText) vue.findViewById(R.id.contenuMessage)).setText("   ");
        vue.findViewById(R.id.idEnvoi).performClick();
        // A blank question only puts "<-->..." in the answer view.
        assertEquals("<-->...", texte(vue, R.id.luiMessage));
    }
}
