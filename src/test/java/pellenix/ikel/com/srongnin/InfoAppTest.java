/*
 * Checks the version line of InfoApp and a single tap on its signature, which starts three
 * activities from the phone and WhatsApp numbers placed in the session.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** InfoApp : la version affichée ; la signature ouvre l'appel, WhatsApp et le courriel. */
@RunWith(RobolectricTestRunner.class)
public class InfoAppTest extends AvecServeur {

    @Test
    public void laVersionSAfficheEtLaSignatureAppelleEcritSurWhatsAppEtParCourriel() {
        // Les numéros que Chargement écrit dans la session au lancement
        shared.edit().putString("pellenixTelephone", "+22890000000").putString("pellenixWhatsApp", "22890000001").commit();
        InfoApp a = Robolectric.buildActivity(InfoApp.class).setup().get();
        // The expected text joins a version name and, in parentheses with inner spaces, a version
        // number.
        assertEquals("Version 1.0( 1 )", ((TextView) a.findViewById(R.id.versionApp)).getText().toString());

        // One tap starts a dial, a WhatsApp view and an email chooser.
        a.findViewById(R.id.pellenix).performClick();
        // Les écrans ouverts se lisent du dernier au premier
        Intent choix = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
        Intent courriel = choix.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, courriel.getAction());
        // All recipients sit in one mailto URI, separated by commas.
        assertEquals("mailto:groupe@telmora.example,dev@telmora.example,support@telmora.example,contact@corvane.example", courriel.getDataString());
        Intent whatsapp = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The link takes the pellenixWhatsApp value without a plus, and its text is URL-encoded,
        // spaces as + and the bar as %7C.
        assertEquals("https://wa.me/22890000001/?text=Bonjour+*Telmora+Group+%7C+Corvane+Sarl*", whatsapp.getDataString());
        Intent appel = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, appel.getAction());
        // The dial number keeps its leading plus as stored.
        assertEquals("tel:+22890000000", appel.getDataString());
        // No fourth activity was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
