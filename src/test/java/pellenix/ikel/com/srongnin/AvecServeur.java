package pellenix.ikel.com.srongnin;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import srongnin.serveur.ServeurSrongnin;

/** Base des tests : le remplaçant du serveur démarre, la session "maSession" pointe "domaine" sur lui. */
public abstract class AvecServeur {

    protected ServeurSrongnin serveur;
    protected SharedPreferences shared;

    @Before
    public void demarrerServeur() {
        serveur = ServeurSrongnin.demarrer();
        installerPicasso();
        shared = RuntimeEnvironment.getApplication().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("domaine", serveur.url());
        for (String champ : MainActivity.CHAMPS_UTILISATEUR) {
            editor.putString("mon" + champ + "_Utilisateur", ".");
        }
        editor.commit();
    }

    /** Le fournisseur que le manifeste de Picasso déclare : l'hôte le crée comme l'appareil au démarrage. */
    static void installerPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "pellenix.ikel.com.srongnin.com.squareup.picasso");
    }

    @After
    public void arreterServeur() {
        serveur.arreter();
    }

    /** Un compte du serveur, ouvert dans la session comme après une connexion. */
    protected Map<String, String> connecter(Map<String, String> compte) {
        SharedPreferences.Editor editor = shared.edit();
        for (String champ : MainActivity.CHAMPS_UTILISATEUR) {
            editor.putString("mon" + champ + "_Utilisateur", Supprimer.decodeStringUrl(compte.get(champ + "_Utilisateur")));
        }
        editor.commit();
        return compte;
    }

    /** Fait tourner la boucle principale jusqu'à ce que la condition tienne (réponses réseau, tâches de fond). */
    protected static void attendre(BooleanSupplier condition) {
        long fin = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) throw new AssertionError("condition jamais remplie");
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
    }
}
