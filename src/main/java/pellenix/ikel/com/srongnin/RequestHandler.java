/*
 * Sends HTTP POST requests and returns the response body as a string. sendPost turns each field of
 * a JSONObject into a URL-encoded form body through encodeParams, while sendMultipart streams text
 * fields followed by one file's bytes as multipart parts. Each call opens its own
 * HttpURLConnection. sendPost returns the body even for error statuses, but sendMultipart returns
 * null unless the status is exactly 200.
 */
package pellenix.ikel.com.srongnin;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Envoie les champs d'un JSONObject en POST (formulaire encodé) et renvoie le corps de la réponse.
 */
public class RequestHandler {

    /**
     * Connection and I/O exceptions go to the caller, and the finally block still disconnects.
     */
    public static String sendPost(String r_url, JSONObject postDataParams) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(r_url).openConnection();
        // The same Connector.DELAI applies to connecting and to each read, in milliseconds as
        // HttpURLConnection expects.
        conn.setReadTimeout(Connector.DELAI);
        conn.setConnectTimeout(Connector.DELAI);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        conn.setDoInput(true);
        // Output must be enabled, or getOutputStream refuses to give a body stream.
        conn.setDoOutput(true);

        try {
            //Ecriture des paramètres dans le corps de la requête
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            // The writer, the Content-Type header and URLEncoder all use UTF-8, so the server
            // decodes the same bytes that were encoded.
            writer.write(encodeParams(postDataParams));
            writer.flush();
            // The body is complete before getResponseCode, which sends the request and waits for
            // the status.
            writer.close();
            os.close();

            //Lecture de la réponse, même en cas d'erreur du serveur
            int code = conn.getResponseCode();
            // At status 400 and above getInputStream throws, so the error stream is read instead.
            // That stream can be null when the server sends no body, which leaves the result as
            // "".
            InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            StringBuilder sb = new StringBuilder();
            if (is != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line;
                boolean premiere = true;
                while ((line = in.readLine()) != null) {
                    // A newline goes only between lines, so "a\r\nb\n" comes back as "a\nb", with
                    // endings normalized and the trailing one dropped.
                    if (!premiere) sb.append("\n");
                    sb.append(line);
                    premiere = false;
                }
                in.close();
            }
            return sb.toString();
        } finally {
            conn.disconnect();
        }
    }

    //Chaque champ devient nom=valeur, encodés en UTF-8, séparés par &
    static String encodeParams(JSONObject params) throws Exception {
        StringBuilder result = new StringBuilder();
        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            // The "&" goes before every pair but the first, so an empty object gives "". For
            // example, {"n":"a b","x":1} becomes "n=a+b&x=1", in the order params.keys() yields.
            if (result.length() > 0) result.append("&");
            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            // String.valueOf gives the text form of any value, including numbers, booleans and
            // nested JSON.
            result.append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
        }
        return result.toString();
    }

    //Envoi d'un fichier (partie uploaded_file) et de ses champs en multipart, comme la photo d'un produit de MaBoutique.
    //Renvoie le corps de la réponse, ou null si le serveur ne répond pas 200.
    public static String sendMultipart(String r_url, Map<String, String> champs, String chemin) throws Exception {
        final String LINE_END = "\r\n";
        final String TWO_HYPHENS = "--";
        // Each part starts with "--" plus this boundary, and the body ends with the same marker
        // followed by "--".
        final String BOUNDARY = "*****";
        // A missing file throws before any connection opens, and try-with-resources closes only
        // the file stream.
        try (FileInputStream fileInputStream = new FileInputStream(new File(chemin))) {
            HttpURLConnection connection = (HttpURLConnection) new URL(r_url).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("ENCTYPE", "multipart/form-data");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            connection.setRequestProperty("uploaded_file", chemin);

            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            // The opening delimiter is written once, because each field ends with the next
            // delimiter and the file part reuses the last one.
            dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END);
            for (Map.Entry<String, String> champ : champs.entrySet()) {
                // writeBytes keeps only the low byte of each char, so field names must be ASCII,
                // while values are written as real UTF-8.
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + champ.getKey() + "\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                dataOutputStream.write((champ.getValue() + LINE_END + TWO_HYPHENS + BOUNDARY + LINE_END).getBytes("UTF-8"));
            }
            // The filename sent is chemin exactly as given, directory included.
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=" + "\"" + chemin + "\"" + LINE_END);
            dataOutputStream.writeBytes(LINE_END);
            byte[] buffer = new byte[8192];
            int lu;
            while ((lu = fileInputStream.read(buffer)) > 0) dataOutputStream.write(buffer, 0, lu);
            dataOutputStream.writeBytes(LINE_END);
            dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END);
            dataOutputStream.flush();
            dataOutputStream.close();

            String reponse = null;
            // Any other status, including another 2xx, leaves reponse null without reading a body.
            if (connection.getResponseCode() == 200) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                while ((lu = in.read(buffer)) > 0) b.write(buffer, 0, lu);
                in.close();
                // Decoding happens after every byte is collected, so a multi-byte character split
                // across chunks stays whole.
                reponse = b.toString("UTF-8");
            }
            connection.disconnect();
            return reponse;
        }
    }
}
