/*
 * Receives Firebase Cloud Messaging pushes, acting only on those that carry both a data payload
 * and a notification part. For each, it copies the sender's profile fields from the data into
 * instance fields. It stores them with the notification title, body and receipt time as a row in a
 * local SQLite table, then posts a system notification that opens the Notification activity. The
 * channel id is a timestamp taken when the service instance is built, used both to create the
 * channel on Android 8 and later and to build the notification. Stored values are URL-encoded and
 * come back encoded until passed through decodeStringUrl.
 */
package pellenix.ikel.com.srongnin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The messaging library calls onMessageReceived for each incoming push and onNewToken when the
 * registration token changes.
 */
public class MessagingService extends FirebaseMessagingService {

    Bitmap  bitmap = null;
    String message = null;

    /**
     * Overwritten on every accepted message before getNotification runs, so they always hold the
     * latest message's values; keys absent from the data leave them null.
     */
    String categorie = null;
    String photo = null;
    String id = null;
    String prenom = null;
    String nom = null;
    String tel = null;
    String situation = null;
    String sexe = null;
    String unique = null;
    String profession = null;
    String naissance = null;
    String jour = null;
    String mois = null;
    String annee = null;
    TextToSpeech textToSpeech;
    /**
     * Set once per service instance, so every notification posted by that instance uses the same
     * channel id.
     */
    String idMess;
    Intent intent;
    SharedPreferences shared;

    /**
     * The id is 14 digits: day, month, year, hour, minute and second of construction, each
     * zero-padded; a service instance created later gets a different channel id and so a new
     * channel.
     */
    public MessagingService() {
        SimpleDateFormat dateIdMess =new SimpleDateFormat("ddMMyyyyHHmmss");
        Date datesIdMess = new Date();
        idMess = dateIdMess.format(datesIdMess);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The superclass call runs before the payload is read; the try below only catches the
        // IOException that getNotification declares.
        super.onMessageReceived(remoteMessage);

        try {
            // Messages without a data payload are ignored, even if they carry a notification part,
            // and so are data-only messages, which have no notification part to show.
            // Absent keys give null.
            if (remoteMessage.getData().size() > 0 && remoteMessage.getNotification() != null) {

                // Keys are read one by one from the data map; the receiving keys must match the
                // names the sender uses.
                categorie = remoteMessage.getData().get("categorie");
                photo = remoteMessage.getData().get("photo");
                id = remoteMessage.getData().get("id");
                prenom = remoteMessage.getData().get("prenom");
                nom = remoteMessage.getData().get("nom");
                tel = remoteMessage.getData().get("tel");
                situation = remoteMessage.getData().get("situation");
                sexe = remoteMessage.getData().get("sexe");
                unique = remoteMessage.getData().get("unique");
                profession = remoteMessage.getData().get("profession");
                naissance = remoteMessage.getData().get("naissance");
                jour = remoteMessage.getData().get("jour");
                mois = remoteMessage.getData().get("mois");
                annee = remoteMessage.getData().get("annee");
                // Title, body and image URL come from the notification part, which the guard above
                // ensures is present.
                getNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getImageUrl(), categorie, photo, id, prenom, nom, tel, situation, sexe, unique, profession, naissance, jour, mois, annee);

            }
        } catch (IOException ioe) {

        }
    }

    /**
     * Creates the channel, builds the notification, stores a history row and finally posts it; the
     * channel must exist before posting on Android 8 and later, and a failed database write does
     * not stop the notification.
     */
    private void getNotification(String body, String title, Uri url, String categorie, String photo, String id, String prenom, String nom, String tel, String situation, String sexe, String unique, String profession, String naissance, String jour, String mois, String annee) throws IOException {


        // Channels exist only from Android 8; on older versions the channel id passed to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reusing idMess as the channel id ties this channel to the builder below, which uses
            // the same value.
            String channelId = idMess;
            String channelDiff = "messagediffusion";
            String channelMess = getString(R.string.app_name);
            NotificationManager serviceDiff = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_HIGH lets the notification make noise and appear as a heads-up; the
            // visible channel name is the fixed "messagediffusion" and the description is the app
            // name.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelDiff, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(channelMess);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);

            // Creating a channel whose id already exists does not create a second one, so repeated
            // messages from one service instance share a channel.
            if (serviceDiff != null) serviceDiff.createNotificationChannel(mChannel);
        }

        // The notification shows the sender as "nom prenom", so the push's own title is not
        // displayed and is only stored in the table.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), idMess);
        builder.setAutoCancel(true)
                .setContentTitle(nom+ " "+prenom)
                .setContentText(body)
                .setSubText(categorie)
                .setColor(Color.RED);


        try {


            // Each field is formatted from its own new Date and parsed to int, which drops the
            // leading zero, and a second can tick over between the reads.
            SimpleDateFormat HeureFormat = new SimpleDateFormat("HH");
            Date dateHeure = new Date();
            int heureEnter = Integer.parseInt(HeureFormat.format(dateHeure));

            SimpleDateFormat MinuteFormat = new SimpleDateFormat("mm");
            Date dateMinute = new Date();
            int minuteEnter = Integer.parseInt(MinuteFormat.format(dateMinute));

            SimpleDateFormat SecondeFormat = new SimpleDateFormat("ss");
            Date dateSeconde = new Date();
            int secondeEnter = Integer.parseInt(SecondeFormat.format(dateSeconde));

            SimpleDateFormat JourFormat = new SimpleDateFormat("dd");
            Date dateJour = new Date();
            int jourEnter = Integer.parseInt(JourFormat.format(dateJour));

            SimpleDateFormat MoisFormat = new SimpleDateFormat("MM");
            Date dateMois = new Date();
            int moisEnter = Integer.parseInt(MoisFormat.format(dateMois));

            SimpleDateFormat AnneeFormat = new SimpleDateFormat("yyyy");
            Date dateAnnee = new Date();
            int AnneeEnter = Integer.parseInt(AnneeFormat.format(dateAnnee));

            // No zero-padding: hour 9, minute 5, second 7 on day 3 of month 4 give "<year>-4-3
            // 9:5:7".
            String monMoment = "" + AnneeEnter + "-" + moisEnter + "-" + jourEnter + " " + heureEnter + ":" + minuteEnter + ":" + secondeEnter;

            // Opens the app-private database, creating it on first use; CREATE TABLE IF NOT EXISTS
            // makes the schema step harmless on later messages.
            SQLiteDatabase NotificationBase = openOrCreateDatabase("srongnin_fcbeopdh", Context.MODE_PRIVATE, null);
            // All columns are VARCHAR and Id autoincrements, so each message adds a new row and
            // duplicates are kept.
            NotificationBase.execSQL("CREATE TABLE IF NOT EXISTS notification(" +
                    "Id integer primary key autoincrement, " +
                    "Compte VARCHAR," +
                    "Nom VARCHAR," +
                    "Prenom VARCHAR," +
                    "Telephone VARCHAR," +
                    "Sexe VARCHAR," +
                    "Photo VARCHAR," +
                    "Categorie VARCHAR," +
                    "Titre VARCHAR," +
                    "Body VARCHAR," +
                    "Situation VARCHAR," +
                    "Uniqu VARCHAR," +
                    "Profession VARCHAR," +
                    "Naissance VARCHAR," +
                    "Jour VARCHAR," +
                    "Mois VARCHAR," +
                    "Annee VARCHAR," +
                    "Moment VARCHAR" +
                    ");");
            // Each value is URL-encoded before being put between the quotes, so a quote in the
            // data appears as %27 and spaces as '+'. A null field cannot be encoded; that throws,
            // the catch below drops the row and the notification is still shown.
            NotificationBase.execSQL(String.format("INSERT INTO notification(Compte,Nom,Prenom,Telephone,Sexe,Photo,Categorie,Titre,Body,Situation,Uniqu,Profession,Naissance,Jour,Mois,Annee,Moment) VALUES('%s','%s','%s','%s','%s',   '%s','%s','%s','%s','%s',   '%s','%s','%s','%s','%s',    '%s','%s');",
                    encodeStringUrl(id),
                    encodeStringUrl(nom),
                    encodeStringUrl(prenom),
                    encodeStringUrl(tel),
                    encodeStringUrl(sexe),
                    encodeStringUrl(photo),
                    encodeStringUrl(categorie),
                    encodeStringUrl(title),
                    encodeStringUrl(body),
                    encodeStringUrl(situation),
                    encodeStringUrl(unique),
                    encodeStringUrl(profession),
                    encodeStringUrl(naissance),
                    encodeStringUrl(jour),
                    encodeStringUrl(mois),
                    encodeStringUrl(annee),
                    encodeStringUrl(monMoment)));

        } catch (Exception err) {

        }

        // Tapping the notification opens the Notification activity; FLAG_ACTIVITY_CLEAR_TOP brings
        // an existing instance to the top and closes the activities above it.
        intent = new Intent(getApplicationContext(), Notification.class);
        shared = getApplicationContext().getSharedPreferences("maSession", MODE_PRIVATE);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT means the intent fires only once; the mutability flag
        // is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent);
        // Red light, 500 ms on and 5000 ms off; on Android 8 and later the channel's settings take
        // over from these builder values.
        builder.setLights(Color.RED, 500, 5000);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        // The fixed id 1000 means each new message replaces the one already shown instead of
        // adding another.
        NotificationManagerCompat.from(getApplicationContext()).notify(1000, builder.build());
    }

    /**
     * URL-encodes as UTF-8; example: "a b'c" becomes "a+b%27c". Used here to escape every value
     * written to the notification table.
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
     * Reverses encodeStringUrl on values read back from the notification table; "a+b%27c" returns
     * "a b'c".
     */
    public static String decodeStringUrl(String valeur) { // Décodage des données reçues par l'url : // Gestion d'erreur du décodage
        try {
            return URLDecoder.decode(valeur, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Only calls the superclass; the new token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }


}
