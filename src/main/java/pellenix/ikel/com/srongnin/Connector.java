package pellenix.ikel.com.srongnin;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Ouvre une connexion GET vers une adresse du serveur ; l'appelant lit le corps de la réponse.
 */
public class Connector {

    //Délai d'attente de connexion et de lecture, en millisecondes
    static final int DELAI = 15000;

    //Renvoie la connexion ouverte, ou null quand on ne peut pas se connecter
    public static HttpURLConnection connect(String urlAddress) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(urlAddress).openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(DELAI);
            con.setReadTimeout(DELAI);
            con.setDoInput(true);
            con.connect();
            return con;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
