/*
 * Checks the launch path from the launcher to the tabbed screen. Chargement is built with a
 * launcher MAIN intent, and the test reads the "maSession" values it wrote during setup. It then
 * drains the permission-request intents started within the first 4900 ms of main-looper time and
 * advances 100 ms more to find the MainActivity intent. That same intent builds MainActivity, so
 * the whole chain runs in one test.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Lancement : Chargement, démarré comme le lanceur le démarre, prépare la session puis ouvre MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChargementTest {

    @Test
    public void lancementPrepareLaSessionEtOuvreMainActivityApres5s() {
        Intent lanceur = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Chargement chargement = Robolectric.buildActivity(Chargement.class, lanceur).setup().get();

        // The preferences are opened with the same file name and mode Chargement uses, so these
        // assertions see exactly what its setup wrote.
        SharedPreferences shared = chargement.getSharedPreferences("maSession", Context.MODE_PRIVATE);
        assertEquals("https://company.example/projets/app", shared.getString("domaine", null));
        assertEquals("100000000000", shared.getString("AdminNumero", null));
        assertEquals(".", shared.getString("monId_Utilisateur", null));
        assertEquals(".", shared.getString("monTel_Utilisateur", null));

        // Les autorisations (stockage, caméra) sont demandées ; MainActivity n'est pas encore ouverte.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        // The first started intent must exist and be a permission request; a null here fails with
        // NullPointerException on getAction rather than an assertion message.
        Intent demande = shadowOf(chargement).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", demande.getAction());
        // Every further intent queued before the 4900 ms mark must also be a permission request;
        // emptying the queue here means the next read only sees intents started later.
        while (demande != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", demande.getAction());
            demande = shadowOf(chargement).getNextStartedActivity();
        }

        // 4900 plus 100 puts the clock at exactly 5000 ms, so the MainActivity start is pinned
        // between the two reads.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent suite = shadowOf(chargement).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), suite.getComponent().getClassName());
        // Chargement se ferme : retour depuis MainActivity ne ramène pas à l'écran de lancement
        assertTrue(chargement.isFinishing());

        // Building MainActivity from the intent Chargement started checks that this intent alone
        // is enough to show the view pager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, suite).setup().get();
        assertNotNull(main.findViewById(R.id.viewpager));
    }
}
