package pellenix.ikel.com.srongnin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that does all its work in onCreate: it fills two text views and attaches a single click
 * listener.
 */
public class InfoApp extends AppCompatActivity {

    /**
     * Loaded in onCreate; only jump is used, to animate the signature line.
     */
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump, fade_out, fade_in, blink, bottomUp, bottomDown;

    SharedPreferences shared;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_app);

        // The contact numbers read from these session preferences are captured by the click
        // listener, so changes made after onCreate are not seen until the activity is created
        // again.
        shared = getApplicationContext().getSharedPreferences("maSession", MODE_PRIVATE);
        String PhoneNumber = shared.getString("numeroTelephone", null);
        String PhoneNumberWhatsApp = shared.getString("numeroWhatsApp", null);
        String PhoneNom = shared.getString("phoneNom", null);
        String baseDomaine = shared.getString("domaine", null);
        String MonNumFlooz = shared.getString("numeroFlooz", null);
        String MonNumTmoney = shared.getString("numeroTMoney", null);
        // A missing key gives null, which would turn into the text "null" inside the dial and chat
        // links built below.
        String MonassifioWhatsApp = shared.getString("pellenixWhatsApp", null);
        String MonassifioTelephone = shared.getString("pellenixTelephone", null);

        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        slide_out_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);
        jump_slow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_slow);
        jump_fast = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_fast);
        jump = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump);
        fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

        AppCompatTextView MaVersionApp = findViewById(R.id.versionApp);

        Context context = getApplicationContext();

        // Fallback values shown as "Version 1.0.0( 0 )" if the package lookup below fails.
        String currentVersion = "1.0.0";
        int versionCode = 0;

        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // The package is looked up twice, once for the name and once for the code; with name
            // 2.3 and code 15 the text reads "Version 2.3( 15 )".
            currentVersion = packageManager.getPackageInfo(packageName, 0).versionName;
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Set version name and code to the version text view

        MaVersionApp.setText("Version "+ currentVersion + "( "+versionCode+" )");

        final AppCompatTextView maSignature =  findViewById(R.id.pellenix);

        SimpleDateFormat anneeFormat = new SimpleDateFormat("yyyy");
        Date dateAnnee = new Date();
        String Annee = anneeFormat.format(dateAnnee);

        // The line is "©", a space, the year and fixed signature text with a telephone emoji
        // written as a surrogate pair.
        maSignature.setText("\u00a9 "+Annee+" Corvane \uD83D\uDCDE Telmora Group");
        maSignature.startAnimation(jump);

        // One click starts three activities in turn, each preceded by its own Snackbar; the
        // Snackbars are informational only, since their "Action" has no handler.
        maSignature.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View view) {

                Snackbar.make(view, "Appel Corvane - TelmoraGroup encours...", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);

                callIntent.setData(Uri.parse("tel:" + MonassifioTelephone));

                startActivity(callIntent);


                Snackbar.make(view, "Inbox WhatsApp Corvane - TelmoraGroup encours...", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                // The chat number comes from the preferences read in onCreate and is put straight
                // into the link path.
                String toNumber = MonassifioWhatsApp;

                String text = "Bonjour *Telmora Group | Corvane Sarl*";

                // Encoding is needed because the greeting holds spaces, '*' and '|', which would
                // otherwise break the query string; spaces become '+'.
                String textEncode = encodeStringUrl(text);

                Uri uri = Uri.parse("https://wa.me/" + toNumber + "/?text=" + textEncode);

                // The literal action string is the same value as Intent.ACTION_VIEW; the system
                // picks an app able to open the link.
                Intent sendIntent1 = new Intent("android.intent.action.VIEW", uri);
                startActivity(sendIntent1);


                Snackbar.make(view, "Ecrire un mail \u00e0 Corvane - TelmoraGroup encours...", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                // ACTION_SENDTO with a mailto URI limits the choice to email apps.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                // Several recipients share one mailto URI, separated by ",".
                String uriText = "mailto:groupe@telmora.example,dev@telmora.example,support@telmora.example,contact@corvane.example";
                emailIntent.setData(Uri.parse(uriText));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\uD83D\uDE0D Bonjour Telmora Group | Corvane Sarl, \n\n ... \n\n\n\n groupe@telmora.example | +22800000001 / +22800000002 \n Lom\u00e9 - TOGO \n\n <\uD83D\uDC69 Telmora Groupe, Le r\u00e9seau des D\u00e9veloppeurs \uD83D\uDC68>");
                // The subject ends with the app_name string resource, so it follows the app's
                // localized name.
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  "\uD83C\uDF39 Depuis l'app: "+getResources().getString(R.string.app_name));
                // A chooser is forced, so the user picks the mail app each time instead of a saved
                // default.
                startActivity(Intent.createChooser(emailIntent, "Message \u00e0 : Telmora Group | Corvane Sarl"));

            }
        });


    }

    /**
     * Example: "Bonjour *x*" becomes "Bonjour+*x*"; spaces become '+' and reserved characters
     * become UTF-8 percent escapes.
     */
    public static String encodeStringUrl(String valeur) { // Encodage des données à envoyer dans l'url : // Gestion d'erreur du codage
        try {
            return URLEncoder.encode(valeur, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inverse of encodeStringUrl; a '+' is read back as a space.
     */
    public static String decodeStringUrl(String valeur) { // Décodage des données reçues par l'url : // Gestion d'erreur du décodage
        try {
            return URLDecoder.decode(valeur, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
