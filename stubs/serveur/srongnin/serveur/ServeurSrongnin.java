// Remplaçant du serveur PHP de l'application Srongnin, pour les essais et les tests sur cette machine.
// Un petit serveur HTTP (JDK com.sun.net.httpserver + org.json), données en mémoire, qui répond
// à chaque point d'accès "<nom>.php" que l'application appelle (voir ../shared/ENDPOINTS.md),
// avec les mêmes noms de champs, enveloppes et littéraux, et sert les fichiers envoyés sous /fichiers/<nom>.
//
// Encodage : les valeurs texte sont gardées et rendues encodées URL (l'application décode tout ce
// qu'elle affiche) ; les comparaisons et recherches se font sur les valeurs décodées. Les Moment_*
// sont gardés tels quels (yyyy-MM-dd HH:mm:ss, comme un DATETIME MySQL), ce que le décodage laisse intact.
// Lancement seul : java -cp target/test-classes:<jar android-all> srongnin.serveur.ServeurSrongnin [port]
package srongnin.serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ServeurSrongnin {

    // Les tables et leurs champs (le premier est l'identifiant).
    private static final Map<String, String[]> SCHEMAS = new LinkedHashMap<>();
    static {
        SCHEMAS.put("Utilisateur", new String[]{"Id_Utilisateur", "Unique_Utilisateur", "Pays_Utilisateur", "Nom_Utilisateur", "Prenom_Utilisateur", "Tel_Utilisateur", "Pass_Utilisateur", "Sexe_Utilisateur", "Situation_Utilisateur", "Profession_Utilisateur", "DateNaiss_Utilisateur", "AnneeNaiss_Utilisateur", "MoisNaiss_Utilisateur", "JourNaiss_Utilisateur", "Photo_Utilisateur", "Paiement_Utilisateur", "Activation_Utilisateur", "Etat_Utilisateur", "Moment_Utilisateur"});
        SCHEMAS.put("Actualite", new String[]{"Id_Actualite", "Compte_Actualite", "Type_Actualite", "Texte_Actualite", "Photo_Actualite", "Jour_Actualite", "Mois_Actualite", "Annee_Actualite", "Pays_Actualite", "Etat_Actualite", "Moment_Actualite", "Total_Jaime", "Total_Commentaire", "Total_Partager"});
        SCHEMAS.put("Emploi", new String[]{"Id_Emploi", "Utilisateur_Emploi", "Domaine_Emploi", "Type_Emploi", "Titre_Emploi", "Sexe_Emploi", "Detail_Emploi", "Condition_Emploi", "Niveau_Emploi", "Pays_Emploi", "Ville_Emploi", "Quartier_Emploi", "LienMap_Emploi", "Tel_Emploi", "Email_Emploi", "Duree_Emploi", "Etat_Emploi", "Moment_Emploi"});
        SCHEMAS.put("Produit", new String[]{"Id_Produit", "Utilisateur_Produit", "Categorie_Produit", "Designation_Produit", "Prix_Produit", "Detail_Produit", "Photo_Produit", "Etat_Produit", "Moment_Produit"});
        SCHEMAS.put("Conversation", new String[]{"Id_Conversation", "Expediteur_Conversation", "Destinataire_Conversation", "Ip_Conversation", "Time_Conversation", "Etat_Conversation", "Moment_Conversation"});
        // Etat_ConversationReponse : "Activer" non lu, "Lu" lu. Ip_ConversationReponse porte le champ
        // Etat envoyé avec le message (titre de l'offre ou photo du produit), vide pour un texte.
        SCHEMAS.put("ConversationReponse", new String[]{"Id_ConversationReponse", "Type_ConversationReponse", "Contenu_ConversationReponse", "Utilisateur_ConversationReponse", "Ip_ConversationReponse", "Time_ConversationReponse", "Conversation_ConversationReponse", "Etat_ConversationReponse", "Moment_ConversationReponse"});
        // Echanges avec l'administration : Contenu = question, Conversation = réponse de l'admin (vide en attente).
        SCHEMAS.put("MessageAdmin", SCHEMAS.get("ConversationReponse"));
        SCHEMAS.put("Notification", new String[]{"Id_Notification", "Expediteur_Notification", "Destinataire_Notification", "Categorie_Notification", "Titre_Notification", "Photo_Notification", "Etat_Notification", "Moment_Notification"});
        // Parrain = compte du parrain (son code), Inviter = compte qui a saisi ce code.
        SCHEMAS.put("Certification", new String[]{"Id_Certification", "Parrain_Certification", "Inviter_Certification", "Unique_Certification", "Etat_Certification", "Moment_Certification"});
        SCHEMAS.put("Photo", new String[]{"Id_Photo", "Compte_Photo", "Endroit_Photo", "Pub_Photo", "Fichier_Photo", "Etat_Photo", "Moment_Photo"});
        SCHEMAS.put("Commentaire", new String[]{"Id_Commentaire", "Compte_Commentaire", "Actualite_Commentaire", "Texte_Commentaire", "Moment_Commentaire"});
        SCHEMAS.put("Contact", new String[]{"Id_Contact", "Moi_Contact", "Lui_Contact", "Moment_Contact"});
    }
    private static final String[] CHAMPS_COMMENTAIRE = {"Id_Commentaire", "Actualite_Commentaire", "Texte_Commentaire", "Moment_Commentaire"};

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, Integer> compteurs = new HashMap<>();
    private final Map<String, byte[]> fichiers = new HashMap<>();
    private HttpServer serveur;
    private ExecutorService pool;

    // ------------------------------------------------------------ démarrage, arrêt

    public static ServeurSrongnin demarrer() {
        return demarrer(0);
    }

    private static ServeurSrongnin demarrer(int port) {
        try {
            ServeurSrongnin s = new ServeurSrongnin();
            s.serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.pool = Executors.newFixedThreadPool(4);
            s.serveur.setExecutor(s.pool);
            s.serveur.createContext("/", s::traiter);
            s.serveur.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException("Démarrage du serveur impossible", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + serveur.getAddress().getPort();
    }

    public void arreter() {
        serveur.stop(0);
        pool.shutdownNow();
    }

    // ------------------------------------------------------------ API des tests

    /** Ajoute un enregistrement ; les valeurs claires données sont gardées encodées URL. */
    public synchronized Map<String, String> ajouter(String table, String... champsEtValeurs) {
        Map<String, String> v = new LinkedHashMap<>();
        for (int i = 0; i + 1 < champsEtValeurs.length; i += 2) {
            String champ = champsEtValeurs[i];
            v.put(champ, champ.startsWith("Moment_") ? champsEtValeurs[i + 1] : enc(champsEtValeurs[i + 1]));
        }
        return inserer(table, v);
    }

    /** Dépose un fichier, servi ensuite sous /fichiers/<nom>. */
    public synchronized void deposer(String nom, byte[] octets) {
        fichiers.put(nom, octets);
    }

    /** Les enregistrements d'une table (valeurs encodées). */
    public synchronized List<Map<String, String>> table(String nom) {
        List<Map<String, String>> copie = new ArrayList<>();
        for (Map<String, String> r : lignes(nom)) copie.add(new LinkedHashMap<>(r));
        return copie;
    }

    // ------------------------------------------------------------ outils

    static String enc(String s) {
        try { return s == null ? "" : URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static String dec(String s) {
        try { return s == null ? "" : URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private static String maintenant() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private List<Map<String, String>> lignes(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** Insère avec les valeurs par défaut des champs absents ; les valeurs données sont déjà encodées. */
    private Map<String, String> inserer(String table, Map<String, String> valeurs) {
        String[] champs = SCHEMAS.get(table);
        if (champs == null) throw new IllegalArgumentException("Table inconnue : " + table);
        int id = compteurs.merge(table, 1, Integer::sum);
        String moment = maintenant();
        Map<String, String> r = new LinkedHashMap<>();
        for (String c : champs) {
            String d = "";
            if (c.equals(champs[0])) d = String.valueOf(id);
            else if (c.startsWith("Moment_")) d = moment;
            else if (c.startsWith("Etat_")) d = "Activer";
            else if (c.startsWith("Total_")) d = "0";
            else if (c.startsWith("Time_")) d = String.valueOf(System.currentTimeMillis() / 1000);
            r.put(c, d);
        }
        switch (table) {
            case "Utilisateur":
                r.put("Unique_Utilisateur", "SRG" + id + UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT));
                r.put("Photo_Utilisateur", ".");
                r.put("Paiement_Utilisateur", "Non");
                r.put("Activation_Utilisateur", "Oui");
                break;
            case "Actualite":
                r.put("Type_Actualite", "Texte");
                r.put("Photo_Actualite", ".");
                r.put("Jour_Actualite", moment.substring(8, 10));
                r.put("Mois_Actualite", moment.substring(5, 7));
                r.put("Annee_Actualite", moment.substring(0, 4));
                break;
            case "Produit": r.put("Photo_Produit", "."); r.put("Prix_Produit", "0"); break;
            case "Photo": r.put("Pub_Photo", "Non"); r.put("Endroit_Photo", "Profil"); break;
            case "Certification": r.put("Unique_Certification", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT)); break;
            case "ConversationReponse": case "MessageAdmin": r.put("Type_ConversationReponse", "Texte"); break;
            default:
        }
        r.putAll(valeurs);
        lignes(table).add(r);
        return r;
    }

    /** Les enregistrements qui vérifient le critère, du plus récent au plus ancien si recentsDabord. */
    private List<Map<String, String>> ou(String table, boolean recentsDabord, Predicate<Map<String, String>> critere) {
        List<Map<String, String>> res = new ArrayList<>();
        for (Map<String, String> r : lignes(table)) if (critere.test(r)) {
            if (recentsDabord) res.add(0, r); else res.add(r);
        }
        return res;
    }

    private Map<String, String> premier(String table, Predicate<Map<String, String>> critere) {
        List<Map<String, String>> l = ou(table, false, critere);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Egalité sur les valeurs décodées. */
    private static boolean egal(String stocke, String clair) {
        return clair != null && dec(stocke).equals(clair);
    }

    /** Un compte actif par son identifiant (clair), ou null. */
    private Map<String, String> actif(String id) {
        return premier("Utilisateur", u -> egal(u.get("Id_Utilisateur"), id) && "Activer".equals(dec(u.get("Etat_Utilisateur"))));
    }

    private static boolean contient(Map<String, String> r, String cle, String... champs) {
        String c = cle == null ? "" : cle.trim().toLowerCase(Locale.ROOT);
        for (String champ : champs) if (dec(r.get(champ)).toLowerCase(Locale.ROOT).contains(c)) return true;
        return false;
    }

    private static String sexeNormal(String s) {
        if ("Woman".equals(s)) return "Femme";
        if ("Man".equals(s)) return "Homme";
        return s == null ? "" : s;
    }

    private static JSONObject json(Map<?, ?>... parties) {
        JSONObject o = new JSONObject();
        try {
            for (Map<?, ?> p : parties) for (Map.Entry<?, ?> e : p.entrySet()) o.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        } catch (Exception e) { throw new RuntimeException(e); }
        return o;
    }

    private static Map<String, String> choisir(Map<String, String> r, String... champs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String c : champs) m.put(c, r.get(c));
        return m;
    }

    /** Joint à chaque ligne le compte (actif) désigné par champCompte ; les lignes de comptes désactivés sont écartées. */
    private JSONArray avecCompte(List<Map<String, String>> lignes, String champCompte, String... champs) {
        JSONArray a = new JSONArray();
        for (Map<String, String> r : lignes) {
            Map<String, String> u = actif(dec(r.get(champCompte)));
            if (u != null) a.put(json(u, champs.length == 0 ? r : choisir(r, champs)));
        }
        return a;
    }

    private static String data(JSONArray a) {
        return "{\"data\":" + a.toString() + "}";
    }

    private static String data(Map<String, String> r) {
        return data(new JSONArray().put(json(r)));
    }

    private String nomFichier(String original) {
        String ext = ".jpg";
        int p = original == null ? -1 : original.lastIndexOf('.');
        if (p >= 0 && original.substring(p).matches("\\.[A-Za-z0-9]{1,5}")) ext = original.substring(p).toLowerCase(Locale.ROOT);
        return "f" + (fichiers.size() + 1) + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
    }

    // ------------------------------------------------------------ HTTP

    /** Une requête reçue : ses paramètres (requête + corps) et l'éventuel fichier uploaded_file. */
    private static class Requete {
        final Map<String, String> p = new HashMap<>();
        byte[] fichier;
        String nomOriginal;
        String get(String k) { return p.get(k); }
        /** Valeur reçue décodée une fois de plus (pour comparer). */
        String clair(String k) { return p.containsKey(k) ? dec(p.get(k)) : null; }
    }

    private void traiter(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] corps;
        String type = "text/html; charset=UTF-8";
        try {
            String chemin = ex.getRequestURI().getPath();
            if (chemin.startsWith("/fichiers/")) {
                byte[] f;
                synchronized (this) { f = fichiers.get(chemin.substring("/fichiers/".length())); }
                if (f == null) { code = 404; corps = "Fichier introuvable".getBytes(StandardCharsets.UTF_8); }
                else { corps = f; type = chemin.endsWith(".png") ? "image/png" : "image/jpeg"; }
            } else {
                Requete q = lire(ex);
                String rep;
                synchronized (this) { rep = repondre(chemin.substring(1), q); }
                if (rep == null) { code = 404; rep = "Page introuvable"; }
                corps = rep.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            corps = ("Erreur : " + e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, corps.length == 0 ? -1 : corps.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(corps); }
    }

    private static void formulaire(String s, Map<String, String> dans) {
        if (s == null || s.isEmpty()) return;
        for (String paire : s.split("&")) {
            int i = paire.indexOf('=');
            if (i < 0) dans.put(dec(paire), "");
            else dans.put(dec(paire.substring(0, i)), dec(paire.substring(i + 1)));
        }
    }

    private static Requete lire(HttpExchange ex) throws Exception {
        Requete q = new Requete();
        formulaire(ex.getRequestURI().getRawQuery(), q.p);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) { in.transferTo(b); }
        byte[] octets = b.toByteArray();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            multipart(octets, ct.substring(ct.indexOf("boundary=") + 9).trim(), q);
        } else {
            formulaire(new String(octets, StandardCharsets.UTF_8).trim(), q.p);
        }
        return q;
    }

    /** Découpe un corps multipart/form-data : parties texte gardées telles quelles, fichier uploaded_file en octets. */
    private static void multipart(byte[] octets, String frontiere, Requete q) {
        String tout = new String(octets, StandardCharsets.ISO_8859_1);   // 1 octet = 1 caractère
        for (String partie : tout.split("--" + java.util.regex.Pattern.quote(frontiere))) {
            int fin = partie.indexOf("\r\n\r\n");
            if (fin < 0) continue;
            String entetes = partie.substring(0, fin);
            String valeur = partie.substring(fin + 4);
            if (valeur.endsWith("\r\n")) valeur = valeur.substring(0, valeur.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(entetes);
            if (!m.find()) continue;
            byte[] brut = valeur.getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(entetes);
            if (f.find()) { q.fichier = brut; q.nomOriginal = f.group(1); }
            else q.p.put(m.group(1), new String(brut, StandardCharsets.UTF_8).trim());
        }
    }

    // ------------------------------------------------------------ points d'accès

    /** La réponse d'un point d'accès, ou null s'il n'existe pas. */
    private String repondre(String nom, Requete q) {
        switch (nom) {
            // ---- listes lues par Connector (tableau nu)
            case "liste_toute_actualite.php":      // toutes les actualités des comptes actifs
                return avecCompte(ou("Actualite", true, a -> true), "Compte_Actualite").toString();
            case "liste_toute_pages.php": {        // règle : les actualités des autres comptes (pas les miennes)
                String moi = q.get("Compte");
                return avecCompte(ou("Actualite", true, a -> !egal(a.get("Compte_Actualite"), moi)), "Compte_Actualite").toString();
            }
            case "liste_rechercher_contacts_femme.php":
            case "liste_rechercher_contacts_homme.php":
            case "liste_rechercher_contacts.php":
                return aAjouter(q.get("monCompte"), q.get("Sexe")).toString();
            case "liste_discussion_message_inbox2.php":
                return discussions(q.get("monCompte")).toString();

            // ---- listes lues par Volley ({"data":[...]})
            case "liste_tout_emploi_stage_app.php": {
                String pays = q.get("Pays");
                return data(avecCompte(ou("Emploi", true, e -> dec(e.get("Pays_Emploi")).equalsIgnoreCase(pays)), "Utilisateur_Emploi"));
            }
            case "liste_tout_emploi_stage_rechercher_app.php":
            case "liste_tout_mes_emploi_stage_rechercher_app.php":
            case "liste_tout_mes_emploi_stage_app.php": {
                boolean miens = nom.contains("_mes_");
                String compte = q.get("Compte"), cle = q.get("mCle");
                return data(avecCompte(ou("Emploi", true, e -> (!miens || egal(e.get("Utilisateur_Emploi"), compte))
                        && contient(e, cle, "Titre_Emploi", "Domaine_Emploi", "Type_Emploi", "Detail_Emploi", "Condition_Emploi", "Niveau_Emploi", "Ville_Emploi", "Quartier_Emploi")), "Utilisateur_Emploi"));
            }
            case "liste_tout_produit_boutique_app.php": {   // produits des vendeurs du pays
                String pays = q.get("Pays");
                return data(avecCompte(ou("Produit", true, p -> {
                    Map<String, String> u = actif(dec(p.get("Utilisateur_Produit")));
                    return u != null && dec(u.get("Pays_Utilisateur")).equalsIgnoreCase(pays);
                }), "Utilisateur_Produit"));
            }
            case "liste_tout_produit_boutique_rechercher_app.php": {
                String cle = q.get("mCle");
                return data(avecCompte(ou("Produit", true, p -> contient(p, cle, "Designation_Produit", "Detail_Produit")), "Utilisateur_Produit"));
            }
            case "liste_tout_produit_ma_boutique_app.php": {
                String compte = q.get("Compte");
                return data(avecCompte(ou("Produit", true, p -> egal(p.get("Utilisateur_Produit"), compte)), "Utilisateur_Produit"));
            }
            case "liste_tout_mes_actualite_app.php": {
                String compte = q.get("Compte");
                return data(avecCompte(ou("Actualite", true, a -> egal(a.get("Compte_Actualite"), compte)), "Compte_Actualite"));
            }
            case "liste_tout_ses_photo_app.php": {
                String compte = q.get("Compte");
                JSONArray a = new JSONArray();
                for (Map<String, String> p : ou("Photo", true, p -> egal(p.get("Compte_Photo"), compte))) a.put(json(p));
                return data(a);
            }
            case "verifier_compte_utilisateur_app.php": {
                Map<String, String> u = actif(q.get("Compte"));
                return data(u == null ? new JSONArray() : new JSONArray().put(json(u)));
            }
            case "connexion_compte_utilisateur_app.php": {
                String tel = q.get("Tel"), pass = q.get("Pass");
                Map<String, String> u = premier("Utilisateur", x -> egal(x.get("Tel_Utilisateur"), tel)
                        && egal(x.get("Pass_Utilisateur"), pass) && "Activer".equals(dec(x.get("Etat_Utilisateur"))));
                return data(u == null ? new JSONArray() : new JSONArray().put(json(u)));
            }
            case "liste_message_contact_admin.php": {
                String compte = q.get("Compte");
                JSONArray a = new JSONArray();
                for (Map<String, String> m : ou("MessageAdmin", true, m -> egal(m.get("Utilisateur_ConversationReponse"), compte))) a.put(json(m));
                return data(a);
            }
            case "liste_tout_mes_notifications_app.php": {   // U19 = l'expéditeur
                String compte = q.get("Compte");
                return data(avecCompte(ou("Notification", true, n -> egal(n.get("Destinataire_Notification"), compte)), "Expediteur_Notification"));
            }
            case "liste_tout_mes_parrain_app.php": {          // mes invités (U19 = l'invité)
                String compte = q.get("Compte");
                return data(avecCompte(ou("Certification", true, c -> egal(c.get("Parrain_Certification"), compte)), "Inviter_Certification"));
            }
            case "mon_total_invite_app.php": {
                String compte = q.get("Compte");
                int n = ou("Certification", false, c -> egal(c.get("Parrain_Certification"), compte)).size();
                return data(new JSONArray().put(json(Map.of("Total", String.valueOf(n), "Compte", enc(compte)))));
            }
            case "mon_total_mon_parrain_app.php": {
                String compte = q.get("Compte");
                int n = ou("Certification", false, c -> egal(c.get("Inviter_Certification"), compte)).size();
                return data(new JSONArray().put(json(Map.of("Total", String.valueOf(n)))));
            }
            case "liste_tout_rechercher_membre_app.php": {   // règle : membres actifs de l'autre sexe que Sexe
                String cle = q.get("mCle"), sexe = sexeNormal(q.get("Sexe"));
                JSONArray a = new JSONArray();
                for (Map<String, String> u : ou("Utilisateur", true, u -> "Activer".equals(dec(u.get("Etat_Utilisateur")))
                        && (sexe.isEmpty() || !sexeNormal(dec(u.get("Sexe_Utilisateur"))).equals(sexe))
                        && contient(u, cle, "Nom_Utilisateur", "Prenom_Utilisateur", "Profession_Utilisateur"))) a.put(json(u));
                return data(a);
            }
            case "liste_message_inbox_app.php":
                return data(messages(q.get("Moi"), q.get("Lui")));
            case "liste_commentaire_actualite_app.php": {
                String act = q.get("Actualite");
                return data(avecCompte(ou("Commentaire", false, c -> egal(c.get("Actualite_Commentaire"), act)), "Compte_Commentaire", CHAMPS_COMMENTAIRE));
            }

            // ---- écritures
            case "enregistrer_ajout_contact_app.php":
                return ajouterContact(q.clair("Moi"), q.clair("Lui"));
            case "enregistrer_message_inbox.php":
                return envoyerMessage(q);
            case "enregistrer_ajout_parrain_app.php":
                return ajouterParrain(q.clair("Compte"), dec(q.clair("Parrain")).trim());
            case "modifier_etat_notification_app.php": {
                String compte = q.clair("Compte"), id = q.clair("Notification");
                Map<String, String> n = premier("Notification", x -> egal(x.get("Id_Notification"), id) && egal(x.get("Destinataire_Notification"), compte));
                if (n == null) return "ERREUR";
                n.put("Etat_Notification", "Lu");
                return "OK";
            }
            case "enregistrer_terminer_emploi_stage.php": {
                String compte = q.clair("Compte"), id = q.clair("Emploi");
                Map<String, String> e = premier("Emploi", x -> egal(x.get("Id_Emploi"), id) && egal(x.get("Utilisateur_Emploi"), compte));
                if (e == null) return "ERREUR";
                e.put("Etat_Emploi", "Terminer");
                return "OK";
            }
            case "enregistrer_nouveau_emploi_stage.php": {
                if (actif(q.clair("Compte")) == null) return "ERREUR";
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Utilisateur_Emploi", q.get("Compte"));
                String[][] paires = {{"Domaine", "Domaine_Emploi"}, {"Type", "Type_Emploi"}, {"Titre", "Titre_Emploi"}, {"Genre", "Sexe_Emploi"},
                        {"Detail", "Detail_Emploi"}, {"Condition", "Condition_Emploi"}, {"Niveau", "Niveau_Emploi"}, {"Pays", "Pays_Emploi"},
                        {"Ville", "Ville_Emploi"}, {"Quartier", "Quartier_Emploi"}, {"Map", "LienMap_Emploi"}, {"Telephone", "Tel_Emploi"},
                        {"Email", "Email_Emploi"}, {"Duree", "Duree_Emploi"}};
                for (String[] p : paires) v.put(p[1], q.get(p[0]) == null ? "" : q.get(p[0]));
                inserer("Emploi", v);
                return "OK";
            }
            case "enregistrer_message_contact_admin_utilisateur_app.php": {
                if (actif(q.clair("IdUtilisateur")) == null) return "ERREUR";
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Type_ConversationReponse", q.get("Type") == null ? "Administration" : q.get("Type"));
                v.put("Contenu_ConversationReponse", q.get("Message"));
                v.put("Utilisateur_ConversationReponse", q.get("IdUtilisateur"));
                inserer("MessageAdmin", v);
                return "OK";
            }
            case "desactiver_mon_compte_utilisateur_app.php": {
                Map<String, String> u = actif(q.clair("IdUtilisateur"));
                if (u == null || !egal(u.get("Tel_Utilisateur"), q.clair("TelUtilisateur")) || !egal(u.get("Pass_Utilisateur"), q.clair("PassUtilisateur"))) return "ERREUR";
                u.put("Etat_Utilisateur", "Desactiver");
                return "OK";
            }
            case "enregistrer_nouveau_produit_boutique.php": {
                if (actif(q.clair("Compte")) == null) return "ERREUR";
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Utilisateur_Produit", q.get("Compte"));
                v.put("Categorie_Produit", q.get("Categorie") == null ? "Autre" : q.get("Categorie"));
                v.put("Designation_Produit", q.get("Nom"));
                v.put("Prix_Produit", q.get("Prix"));
                v.put("Detail_Produit", q.get("Detail"));
                if (q.fichier != null) v.put("Photo_Produit", stocker(q));
                inserer("Produit", v);
                return "OK";
            }
            case "enregistrer_nouveau_compte_app.php":
                return nouveauCompte(q);
            case "enregistrer_actualite_texte_app.php":
            case "enregistrer_actualite_photo_app.php": {
                Map<String, String> u = actif(q.clair("Compte"));
                if (u == null) return "ERREUR";
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Compte_Actualite", q.get("Compte"));
                v.put("Texte_Actualite", q.get("Texte") == null ? "" : q.get("Texte"));
                v.put("Pays_Actualite", q.get("Pays") == null ? u.get("Pays_Utilisateur") : q.get("Pays"));
                if (nom.contains("photo")) {
                    if (q.fichier == null) return "ERREUR";
                    v.put("Type_Actualite", "Photo");
                    v.put("Photo_Actualite", stocker(q));
                }
                return data(inserer("Actualite", v));
            }
            case "enregistrer_commentaire_actualite_app.php": {
                Map<String, String> u = actif(q.clair("Compte"));
                String id = q.clair("Actualite");
                Map<String, String> a = premier("Actualite", x -> egal(x.get("Id_Actualite"), id));
                if (u == null || a == null) return "ERREUR";
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Compte_Commentaire", q.get("Compte"));
                v.put("Actualite_Commentaire", q.get("Actualite"));
                v.put("Texte_Commentaire", q.get("Texte") == null ? "" : q.get("Texte"));
                inserer("Commentaire", v);
                a.put("Total_Commentaire", String.valueOf(Integer.parseInt(dec(a.get("Total_Commentaire"))) + 1));
                // L'auteur de l'actualité est prévenu (catégorie "Actualite").
                if (!egal(a.get("Compte_Actualite"), q.clair("Compte")))
                    notifier(q.get("Compte"), a.get("Compte_Actualite"), "Actualite", enc("a commenté votre actualité : ") + v.get("Texte_Commentaire"), u.get("Photo_Utilisateur"));
                return "OK";
            }
            case "modifier_profil_utilisateur_app.php": {
                Map<String, String> u = actif(q.clair("Compte"));
                if (u == null) return "ERREUR";
                for (String c : new String[]{"Nom", "Prenom", "Tel", "Sexe", "Situation", "Profession", "DateNaiss", "AnneeNaiss", "MoisNaiss", "JourNaiss"})
                    if (q.get(c) != null) u.put(c + "_Utilisateur", q.get(c));
                return data(u);
            }
            case "modifier_pass_utilisateur_app.php": {
                Map<String, String> u = actif(q.clair("Compte"));
                if (u == null || q.get("Nouveau") == null || !egal(u.get("Pass_Utilisateur"), q.clair("Ancien"))) return "ERREUR";
                u.put("Pass_Utilisateur", q.get("Nouveau"));
                return "OK";
            }
            case "modifier_photo_utilisateur_app.php": {
                Map<String, String> u = actif(q.clair("Compte"));
                if (u == null || q.fichier == null) return "ERREUR";
                String f = stocker(q);
                u.put("Photo_Utilisateur", f);
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Compte_Photo", u.get("Id_Utilisateur"));
                v.put("Endroit_Photo", "Profil");
                v.put("Fichier_Photo", f);
                inserer("Photo", v);
                return data(u);
            }
            default:
                return null;
        }
    }

    private String stocker(Requete q) {
        String nom = nomFichier(q.nomOriginal);
        fichiers.put(nom, q.fichier);
        return nom;
    }

    /** Comptes actifs à ajouter : pas moi, pas déjà dans mes contacts, du sexe demandé s'il y en a un. */
    private JSONArray aAjouter(String moi, String sexe) {
        String s = sexeNormal(sexe);
        JSONArray a = new JSONArray();
        for (Map<String, String> u : ou("Utilisateur", true, u -> "Activer".equals(dec(u.get("Etat_Utilisateur")))
                && !egal(u.get("Id_Utilisateur"), moi)
                && (s.isEmpty() || sexeNormal(dec(u.get("Sexe_Utilisateur"))).equals(s))
                && premier("Contact", c -> egal(c.get("Moi_Contact"), moi) && egal(c.get("Lui_Contact"), dec(u.get("Id_Utilisateur")))) == null))
            a.put(json(u));
        return a;
    }

    private Map<String, String> conversation(String a, String b) {
        return premier("Conversation", c -> (egal(c.get("Expediteur_Conversation"), a) && egal(c.get("Destinataire_Conversation"), b))
                || (egal(c.get("Expediteur_Conversation"), b) && egal(c.get("Destinataire_Conversation"), a)));
    }

    /** Une ligne par conversation : U19 de l'autre, CR9 de la dernière réponse, C7 et Total = mes réponses non lues. */
    private JSONArray discussions(String moi) {
        List<Object[]> lignes = new ArrayList<>();
        for (Map<String, String> c : lignes("Conversation")) {
            String autre = egal(c.get("Expediteur_Conversation"), moi) ? dec(c.get("Destinataire_Conversation"))
                    : egal(c.get("Destinataire_Conversation"), moi) ? dec(c.get("Expediteur_Conversation")) : null;
            Map<String, String> u = autre == null ? null : actif(autre);
            if (u == null) continue;
            String idc = c.get("Id_Conversation");
            List<Map<String, String>> reps = ou("ConversationReponse", false, r -> r.get("Conversation_ConversationReponse").equals(idc));
            if (reps.isEmpty()) continue;
            long nonLues = reps.stream().filter(r -> !egal(r.get("Utilisateur_ConversationReponse"), moi) && "Activer".equals(r.get("Etat_ConversationReponse"))).count();
            Map<String, String> derniere = reps.get(reps.size() - 1);
            lignes.add(new Object[]{Integer.parseInt(derniere.get("Id_ConversationReponse")), json(u, derniere, c, Map.of("Total", String.valueOf(nonLues)))});
        }
        lignes.sort((x, y) -> Integer.compare((Integer) y[0], (Integer) x[0]));
        JSONArray a = new JSONArray();
        for (Object[] l : lignes) a.put(l[1]);
        return a;
    }

    /** Les réponses de la conversation de Moi et Lui, des plus anciennes aux plus récentes ; celles reçues par Moi deviennent lues. */
    private JSONArray messages(String moi, String lui) {
        JSONArray a = new JSONArray();
        Map<String, String> c = conversation(moi, lui);
        if (c == null) return a;
        for (Map<String, String> r : ou("ConversationReponse", false, r -> r.get("Conversation_ConversationReponse").equals(c.get("Id_Conversation")))) {
            a.put(json(r));
            if (!egal(r.get("Utilisateur_ConversationReponse"), moi)) r.put("Etat_ConversationReponse", "Lu");
        }
        return a;
    }

    private void notifier(String de, String pour, String categorie, String titre, String photo) {
        Map<String, String> v = new LinkedHashMap<>();
        v.put("Expediteur_Notification", de);
        v.put("Destinataire_Notification", pour);
        v.put("Categorie_Notification", categorie);
        v.put("Titre_Notification", titre);
        v.put("Photo_Notification", photo);
        inserer("Notification", v);
    }

    private String ajouterContact(String moi, String lui) {
        Map<String, String> m = actif(moi), l = actif(lui);
        if (m == null || l == null || moi.equals(lui)) return "ERREUR";
        if (premier("Contact", c -> egal(c.get("Moi_Contact"), moi) && egal(c.get("Lui_Contact"), lui)) != null) return "EXISTE";
        Map<String, String> v = new LinkedHashMap<>();
        v.put("Moi_Contact", enc(moi));
        v.put("Lui_Contact", enc(lui));
        inserer("Contact", v);
        notifier(enc(moi), enc(lui), "Contact", enc("vous a ajouté dans sa liste de contacts."), m.get("Photo_Utilisateur"));
        return "OK";
    }

    /** Crée ou prolonge la conversation des deux comptes et prévient l'autre (catégorie "Message", non lue). */
    private String envoyerMessage(Requete q) {
        String moi = q.clair("Moi"), lui = q.clair("Lui");
        Map<String, String> m = actif(moi);
        if (m == null || actif(lui) == null || moi.equals(lui) || q.get("Contenu") == null) return "ERREUR";
        Map<String, String> c = conversation(moi, lui);
        if (c == null) {
            Map<String, String> v = new LinkedHashMap<>();
            v.put("Expediteur_Conversation", enc(moi));
            v.put("Destinataire_Conversation", enc(lui));
            c = inserer("Conversation", v);
        }
        Map<String, String> v = new LinkedHashMap<>();
        v.put("Type_ConversationReponse", q.get("Extension") == null ? "Texte" : q.get("Extension"));
        v.put("Contenu_ConversationReponse", q.get("Contenu"));
        v.put("Utilisateur_ConversationReponse", enc(moi));
        v.put("Ip_ConversationReponse", q.get("Etat") == null ? "" : q.get("Etat"));
        v.put("Conversation_ConversationReponse", c.get("Id_Conversation"));
        inserer("ConversationReponse", v);
        notifier(enc(moi), enc(lui), "Message", q.get("Contenu"), m.get("Photo_Utilisateur"));
        return "OK";
    }

    /** Le code parrain est l'identifiant du compte parrain ; la réponse est affichée telle quelle. */
    private String ajouterParrain(String compte, String code) {
        if (actif(compte) == null) return "Compte introuvable.";
        if (code.isEmpty()) return "Veuillez écrire le code de votre parrain.";
        if (code.equals(compte)) return "Vous ne pouvez pas être votre propre parrain.";
        if (actif(code) == null) return "Code parrain inconnu.";
        if (premier("Certification", c -> egal(c.get("Inviter_Certification"), compte)) != null) return "Vous avez déjà un parrain.";
        Map<String, String> v = new LinkedHashMap<>();
        v.put("Parrain_Certification", enc(code));
        v.put("Inviter_Certification", enc(compte));
        inserer("Certification", v);
        return "Parrain enregistré avec succès.";
    }

    private String nouveauCompte(Requete q) {
        String tel = q.clair("Tel");
        if (tel == null || tel.isEmpty()) return "ERREUR";
        if (premier("Utilisateur", u -> egal(u.get("Tel_Utilisateur"), tel) && "Activer".equals(dec(u.get("Etat_Utilisateur")))) != null) return "EXISTE";
        Map<String, String> v = new LinkedHashMap<>();
        for (String c : new String[]{"Nom", "Prenom", "Pays", "Tel", "Pass", "Sexe", "Situation", "Profession", "DateNaiss", "AnneeNaiss", "MoisNaiss", "JourNaiss"})
            v.put(c + "_Utilisateur", q.get(c) == null ? "" : q.get(c));
        return data(inserer("Utilisateur", v));
    }

    // ------------------------------------------------------------ comptes de démonstration

    /** Deux comptes de démonstration (Togo, indicatif 228) avec deux actualités, un produit et une offre. */
    public void semerDemonstration() {
        ServeurSrongnin s = this;
        Map<String, String> kossi = s.ajouter("Utilisateur", "Pays_Utilisateur", "Togo", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi",
                "Tel_Utilisateur", "22890000001", "Pass_Utilisateur", "kossi123", "Sexe_Utilisateur", "Homme", "Situation_Utilisateur", "Célibataire",
                "Profession_Utilisateur", "Menuisier", "DateNaiss_Utilisateur", "12/04/1995", "AnneeNaiss_Utilisateur", "1995", "MoisNaiss_Utilisateur", "4", "JourNaiss_Utilisateur", "12");
        Map<String, String> afi = s.ajouter("Utilisateur", "Pays_Utilisateur", "Togo", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi",
                "Tel_Utilisateur", "22890000002", "Pass_Utilisateur", "afi123", "Sexe_Utilisateur", "Femme", "Situation_Utilisateur", "Marié(e)",
                "Profession_Utilisateur", "Couturière", "DateNaiss_Utilisateur", "03/09/1998", "AnneeNaiss_Utilisateur", "1998", "MoisNaiss_Utilisateur", "9", "JourNaiss_Utilisateur", "3",
                "Paiement_Utilisateur", "Oui");
        String k = kossi.get("Id_Utilisateur"), a = afi.get("Id_Utilisateur");
        s.ajouter("Actualite", "Compte_Actualite", k, "Pays_Actualite", "Togo", "Texte_Actualite", "Bonjour à tous ! Mon atelier de menuiserie est ouvert à Lomé.");
        s.ajouter("Actualite", "Compte_Actualite", a, "Pays_Actualite", "Togo", "Texte_Actualite", "Nouveaux modèles de pagnes cousus cette semaine.");
        s.ajouter("Produit", "Utilisateur_Produit", a, "Categorie_Produit", "1", "Designation_Produit", "Robe en pagne", "Prix_Produit", "15000",
                "Detail_Produit", "Robe cousue main, toutes tailles.");
        s.ajouter("Emploi", "Utilisateur_Emploi", k, "Domaine_Emploi", "Artisanat", "Type_Emploi", "Stage", "Titre_Emploi", "Apprenti menuisier",
                "Sexe_Emploi", "Indifférent", "Detail_Emploi", "Atelier de menuiserie cherche un apprenti motivé pour la fabrication de meubles.",
                "Condition_Emploi", "Avoir au moins 18 ans", "Niveau_Emploi", "BEPC", "Pays_Emploi", "Togo", "Ville_Emploi", "Lomé",
                "Quartier_Emploi", "Bè", "LienMap_Emploi", "https://maps.google.com/?q=Lome", "Tel_Emploi", "22890000001",
                "Email_Emploi", "kossi@exemple.tg", "Duree_Emploi", "6 mois");
        System.out.println("Comptes de démonstration (Togo, indicatif 228) :");
        System.out.println("  Kossi Mensah (Homme) : téléphone 22890000001, mot de passe kossi123");
        System.out.println("  Afi Amegah (Femme)   : téléphone 22890000002, mot de passe afi123");
    }
}
