package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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

    /** Serveur injoignable : le panneau horsConnexion de l'onglet paraît ; le toucher relance le chargement dans l'onglet, sans ouvrir d'écran. */
    protected static void panneauHorsConnexionRecharge(Activity a, View vue) {
        View panneau = vue.findViewById(R.id.horsConnexion);
        attendre(() -> panneau.getVisibility() == View.VISIBLE);

        panneau.performClick();
        assertNull(ecranOuvert(a));
        assertEquals(View.GONE, panneau.getVisibility());
        assertEquals(View.VISIBLE, vue.findViewById(R.id.idChargement).getVisibility());
        attendre(() -> panneau.getVisibility() == View.VISIBLE);
    }

    /** La galerie de l'appareil : donne le chemin (colonne DATA) de ses images et sert l'image elle-même par openFile. */
    public static class Galerie extends ContentProvider {
        static String chemin;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] colonnes, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{chemin});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(chemin), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Une image PNG de l'appareil, connue de la galerie : l'Uri que la galerie rend quand on la choisit. */
    protected static Uri photoDeLaGalerie(int largeur, int hauteur) throws IOException {
        File fichier = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "galerie.png");
        try (OutputStream out = new FileOutputStream(fichier)) {
            Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Galerie.class, "galerie");
        Galerie.chemin = fichier.getPath();
        return Uri.parse("content://galerie/images/7");
    }

    /** Le dernier écran démarré par l'activité (les demandes d'autorisation, qui passent avant, écartées) ; les précédents sont vidés. */
    protected static Intent ecranOuvert(Activity a) {
        Intent suivant, dernier = null;
        while ((suivant = shadowOf(a).getNextStartedActivity()) != null) if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(suivant.getAction())) dernier = suivant;
        return dernier;
    }

    protected static AlertDialog dernierDialogue() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Le message du dernier dialogue, "" s'il n'y en a pas encore. */
    protected static String dernierMessage() {
        return dernierDialogue() == null ? "" : shadowOf(dernierDialogue()).getMessage().toString();
    }

    protected static String texte(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String texte(Activity a, int id) {
        return texte(a.getWindow().getDecorView(), id);
    }

    protected static String texte(Dialog d, int id) {
        return texte(d.getWindow().getDecorView(), id);
    }

    /** La liste id de l'écran, mesurée et posée (1080 × 1920) pour que ses lignes existent. */
    protected static RecyclerView liste(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    protected static View article(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** La visibilité de la vue id quand la ligne de l'article de devient, au défilement, celle de l'article vers ; la ligne est ensuite rendue. */
    @SuppressWarnings("unchecked")
    protected static int visibiliteApresReutilisation(RecyclerView rv, int de, int vers, int id) {
        RecyclerView.ViewHolder ligne = rv.findViewHolderForAdapterPosition(de);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptateur = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        adaptateur.bindViewHolder(ligne, vers);
        int visibilite = ligne.itemView.findViewById(id).getVisibility();
        adaptateur.bindViewHolder(ligne, de);
        return visibilite;
    }
}
