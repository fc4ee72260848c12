/*
 * Checks that MessagingService, given an FCM RemoteMessage, stores the push in the app's SQLite
 * notification table and posts a system notification whose tap opens the Notification activity.
 * creer grants the notification permission and builds a fresh service before each test. message
 * builds a RemoteMessage from a Bundle, adding the notification part and the data part only when
 * asked, so each test can choose which parts arrive. The second test checks that a message missing
 * either part posts nothing and creates no database file.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;

/** MessagingService : une notification push reçue est gardée dans SQLite et affichée ; elle ouvre Notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest extends AvecServeur {

    private Application application;
    private MessagingService service;

    @Before
    public void creer() {
        application = RuntimeEnvironment.getApplication();
        // Grants the runtime permission that recent Android levels require before an app may post
        // notifications.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service = Robolectric.buildService(MessagingService.class).create().get();
    }

    /** Un message tel que FCM le remet : parties notification et data, selon la demande. */
    private static RemoteMessage message(boolean avecNotification, boolean avecData) {
        Bundle b = new Bundle();
        // A message id is set in every case, so the two optional parts are the only difference
        // between calls.
        b.putString("google.message_id", "0:1");
        if (avecNotification) {
            // RemoteMessage reads the notification part's title and body from these
            // gcm.notification keys.
            b.putString("gcm.n.e", "1");
            b.putString("gcm.notification.title", "Message");
            b.putString("gcm.notification.body", "Mensah Kossi: Bonjour l'ami");
        }
        if (avecData) {
            String[] data = {"id", "7", "prenom", "Kossi", "nom", "Mensah", "tel", "22890000001", "situation", "Célibataire", "sexe", "Homme",
                    "unique", "SRG7ABC", "profession", "Menuisier", "naissance", "1995-01-02", "jour", "2", "mois", "1", "annee", "1995",
                    "categorie", "Contact", "photo", "http://127.0.0.1/fichiers/."};
            // Steps by 2, so data[i] is a key and data[i + 1] its value; the array must have an
            // even length.
            for (int i = 0; i < data.length; i += 2) b.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(b);
    }

    private NotificationManager notifications() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void unPushAvecDonneesEstGardeEtAfficheEtOuvreNotification() {
        service.onMessageReceived(message(true, true));

        // Opens the database file the service wrote to; because this call creates a missing file,
        // the second test checks the path instead of opening it.
        SQLiteDatabase bd = application.openOrCreateDatabase("srongnin_fcbeopdh", Context.MODE_PRIVATE, null);
        try (Cursor c = bd.rawQuery("SELECT Compte, Nom, Prenom, Categorie, Titre, Body, Situation FROM notification", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            String[] attendus = {"7", "Mensah", "Kossi", "Contact", "Message", "Mensah Kossi: Bonjour l'ami", "Célibataire"};
            // Columns come back in SELECT order, and each is passed through the service's
            // decodeStringUrl before comparison.
            for (int i = 0; i < attendus.length; i++) assertEquals(attendus[i], MessagingService.decodeStringUrl(c.getString(i)));
        }

        // The service posts under id 1000; null here means nothing was posted under that id.
        android.app.Notification n = shadowOf(notifications()).getNotification(1000);
        assertNotNull(n);
        ShadowNotification sn = shadowOf(n);
        // The title is built from the data part's nom and prenom ("Mensah Kossi"), not from the
        // notification title "Message".
        assertEquals("Mensah Kossi", sn.getContentTitle().toString());
        assertEquals("Mensah Kossi: Bonjour l'ami", sn.getContentText().toString());
        // getSavedIntent returns the Intent held by the PendingIntent, which names the activity a
        // tap opens.
        Intent ouvre = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Notification.class.getName(), ouvre.getComponent().getClassName());
    }

    @Test
    public void unPushSansDonneesOuSansNotificationEstIgnore() {
        // First a notification part alone, then a data part alone; neither call may post or store
        // anything.
        service.onMessageReceived(message(true, false));
        service.onMessageReceived(message(false, true));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // The test checks whether the file exists instead of opening it, because
        // openOrCreateDatabase would create it.
        assertFalse(application.getDatabasePath("srongnin_fcbeopdh").exists());
    }
}
