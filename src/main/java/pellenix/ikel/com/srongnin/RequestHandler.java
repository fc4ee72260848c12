package pellenix.ikel.com.srongnin;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * Envoie les champs d'un JSONObject en POST (formulaire encodé) et renvoie le corps de la réponse.
 */
public class RequestHandler {

    public static String sendPost(String r_url, JSONObject postDataParams) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(r_url).openConnection();
        conn.setReadTimeout(Connector.DELAI);
        conn.setConnectTimeout(Connector.DELAI);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        conn.setDoInput(true);
        conn.setDoOutput(true);

        //Ecriture des paramètres dans le corps de la requête
        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(encodeParams(postDataParams));
        writer.flush();
        writer.close();
        os.close();

        //Lecture de la réponse, même en cas d'erreur du serveur
        int code = conn.getResponseCode();
        InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        StringBuilder sb = new StringBuilder();
        if (is != null) {
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            boolean premiere = true;
            while ((line = in.readLine()) != null) {
                if (!premiere) sb.append("\n");
                sb.append(line);
                premiere = false;
            }
            in.close();
        }
        conn.disconnect();
        return sb.toString();
    }

    //Chaque champ devient nom=valeur, encodés en UTF-8, séparés par &
    static String encodeParams(JSONObject params) throws Exception {
        StringBuilder result = new StringBuilder();
        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            if (result.length() > 0) result.append("&");
            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
        }
        return result.toString();
    }
}
