/*
 * STAND-IN, not the real back end: the text services of the test server (StubServer) — word-by-word
 * English<->Chinese translation from the small glossary stubs/glossary.tsv (unknown words kept,
 * language detected by script), the dictionary from the same data, and speech through Debian's
 * espeak-ng.
 */
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the bundled glossary once into an English-keyed map of rows, a Chinese-to-English map and
 * a list of example sentence pairs, recording the longest English phrase in words and the longest
 * Chinese key. translateA resolves the from and to codes, guessing the source language from the
 * ratio of Han to Latin letters when none is given, and translate handles only English to Chinese
 * and Chinese to English, returning any other pair unchanged. Both directions take the longest
 * glossary match first and swap punctuation between the two styles. dictionary builds its result
 * maps from the same rows. Audio URLs come from speech, which runs espeak-ng once per md5 of
 * language and text and stores the WAV in the server's files; a failed run leaves the audio null.
 */
final class Text {
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?|\\s+|.", Pattern.DOTALL);
    private static final Map<String, String> EN_PUNCT = Map.of(",", "，", ".", "。", "?", "？", "!", "！", ":", "：", ";", "；");
    private static final Map<Character, String> ZH_PUNCT = Map.of('，', ",", '。', ".", '？', "?", '！', "!", '：', ":",
            '；', ";", '、', ",", '（', "(", '）', ")", '“', "\"");
    private final StubServer server;
    private final Map<String, List<String[]>> en = new HashMap<>(); // lower-case english -> rows {en, zh, pos, ipa}
    private final Map<String, String> zh = new HashMap<>();           // chinese -> english
    private final List<String[]> sentences = new ArrayList<>();      // {en, zh}
    private int maxWords = 1, maxZh = 1;

    Text(StubServer server) throws Exception {
        this.server = server;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Objects.requireNonNull(Text.class.getResourceAsStream("/stubs/glossary.tsv")), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] c = line.split("\t");
                if (c[0].equals("#S") && c.length == 3) sentences.add(new String[]{c[1], c[2]});
                if (line.startsWith("#") || c.length < 4) continue;
                en.computeIfAbsent(c[0].toLowerCase(), k -> new ArrayList<>()).add(c);
                maxWords = Math.max(maxWords, c[0].split(" ").length);
                if (!c[1].equals("-")) {
                    zh.putIfAbsent(c[1], c[0]);
                    maxZh = Math.max(maxZh, c[1].length());
                }
            }
        }
    }

    /** "zh", "en", another language code, or null for auto / none. */
    static String lang(String code) {
        if (code == null || code.isBlank() || code.equalsIgnoreCase("auto")) return null;
        String c = code.toLowerCase();
        return c.startsWith("zh") ? "zh" : c.startsWith("en") ? "en" : c;
    }

    /** The code to answer with for a language, in the style of the code the client sent. */
    static String code(String lang, String like) {
        if (!lang.equals("zh")) return lang;
        return like != null && like.toUpperCase().matches(".*CH[ST]") ? "zh-CHS" : "zh-CN";
    }

    String detect(String t) {
        int han = 0, latin = 0;
        for (int cp : t.codePoints().toArray()) {
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) han++;
            else if (Character.isLetter(cp) && cp < 0x250) latin++;
        }
        return han > 0 && han * 4 >= latin ? "zh" : "en";
    }

    String translate(String text, String from, String to) {
        if (from.equals("en") && to.equals("zh")) return toChinese(text);
        if (from.equals("zh") && to.equals("en")) return toEnglish(text);
        return text;
    }

    private String toChinese(String text) {
        List<String> toks = new ArrayList<>();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) toks.add(m.group());
        StringBuilder out = new StringBuilder();
        boolean lastLatin = false, space = false;
        for (int i = 0; i < toks.size(); i++) {
            String t = toks.get(i), piece;
            boolean latin;
            if (t.isBlank()) {
                if (t.contains("\n")) { out.append(t.replaceAll("[^\n]", "")); lastLatin = false; } else space = true;
                continue;
            }
            if (Character.isLetter(t.charAt(0))) {
                List<String[]> rows = null;
                for (int n = maxWords; n > 1 && rows == null; n--) { // longest phrase first
                    StringBuilder k = new StringBuilder(t);
                    int j = i;
                    for (int w = 1; w < n && j + 2 < toks.size() && toks.get(j + 1).equals(" ") && Character.isLetter(toks.get(j + 2).charAt(0)); w++, j += 2)
                        k.append(' ').append(toks.get(j + 2));
                    if (k.toString().split(" ").length == n && (rows = en.get(k.toString().toLowerCase())) != null) i = j;
                }
                if (rows == null) rows = lookup(t);
                if (rows != null && rows.get(0)[1].equals("-")) continue;
                latin = rows == null;
                piece = latin ? t : rows.get(0)[1];
            } else {
                boolean decimal = t.equals(".") && i + 1 < toks.size() && Character.isDigit(toks.get(i + 1).charAt(0));
                piece = decimal ? t : EN_PUNCT.getOrDefault(t, t);
                latin = Character.isLetterOrDigit(t.charAt(0));
            }
            if (space && lastLatin && latin) out.append(' ');
            out.append(piece);
            space = false;
            lastLatin = latin;
        }
        return out.toString();
    }

    private String toEnglish(String text) {
        List<String[]> pieces = new ArrayList<>(); // {kind W/U/P/N, text}
        for (int i = 0; i < text.length(); ) {
            char c = text.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                String word = null;
                int n = Math.min(maxZh, text.length() - i);
                for (; n > 0 && word == null; n--) word = zh.get(text.substring(i, i + n));
                if (word != null) { pieces.add(new String[]{"W", word}); i += n + 1; continue; }
                if (!pieces.isEmpty() && StubServer.last(pieces)[0].equals("U")) StubServer.last(pieces)[1] += c;
                else pieces.add(new String[]{"U", String.valueOf(c)});
                i++;
            } else if (Character.isLetterOrDigit(c) || c == '\'') {
                int j = i;
                while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '\'')
                        && Character.UnicodeScript.of(text.charAt(j)) != Character.UnicodeScript.HAN) j++;
                pieces.add(new String[]{"W", text.substring(i, j)});
                i = j;
            } else {
                if (c == '\n') pieces.add(new String[]{"N", "\n"});
                else if (!Character.isWhitespace(c)) pieces.add(new String[]{"P", ZH_PUNCT.getOrDefault(c, String.valueOf(c))});
                i++;
            }
        }
        StringBuilder out = new StringBuilder();
        for (String[] p : pieces) {
            char lastC = out.isEmpty() ? '\n' : out.charAt(out.length() - 1);
            boolean opening = lastC == '(' || lastC == '\n' || lastC == '"' && out.chars().filter(x -> x == '"').count() % 2 == 1;
            if (p[0].equals("W") || p[0].equals("U") || p[1].equals("(")) {
                if (!opening) out.append(' ');
                boolean cap = out.isEmpty() || out.toString().matches("(?s).*([.?!]\\s*|\\n)$");
                out.append(cap && p[0].equals("W") ? Character.toUpperCase(p[1].charAt(0)) + p[1].substring(1) : p[1]);
            } else out.append(p[1]);
        }
        return out.toString();
    }

    private List<String[]> lookup(String word) {
        String w = word.toLowerCase().replaceFirst("'s$", "");
        for (String c : new String[]{w, w.replaceFirst("ies$", "y"), w.replaceFirst("es$", ""), w.replaceFirst("s$", ""),
                w.replaceFirst("ed$", ""), w.replaceFirst("d$", ""), w.replaceFirst("ing$", ""), w.replaceFirst("ing$", "e")})
            if (en.containsKey(c)) return en.get(c);
        return null;
    }

    /** SMSearchResult for a word, or null when the glossary has nothing. */
    Map<String, Object> dictionary(String word, String from) {
        Map<String, Object> r = new LinkedHashMap<>();
        List<Map<String, Object>> sent = new ArrayList<>();
        if (from.equals("zh")) {
            List<Map<String, Object>> cn = new ArrayList<>();
            en.values().stream().flatMap(List::stream).filter(c -> c[1].equals(word))
                    .forEach(c -> cn.add(map("w", c[0], "type", c[2], "trans", c[1], "audio", speechOrNull("en", c[0]))));
            if (cn.isEmpty()) return null;
            r.put("cn2EnMeanings", cn);
            for (String[] s : sentences) if (s[1].contains(word)) sent.add(sentence(word, s, s[1].replace(word, "<b>" + word + "</b>"), s[1]));
        } else {
            List<String[]> rows = lookup(word);
            if (rows == null) return null;
            String w = rows.get(0)[0], ipa = "/" + rows.get(0)[3] + "/", audio = speechOrNull("en", w);
            r.put("pronounce", map("word", w, "ukPne", ipa, "ukAudio", audio, "usPne", ipa, "usAudio", audio));
            r.put("meanings", rows.stream().map(c -> map("word", c[0], "name", c[2], "desc", c[1])).toList());
            r.put("inflections", inflections(w, rows.get(0)[2]));
            Pattern p = Pattern.compile("(?i)\\b(" + Pattern.quote(w) + "\\w*)");
            for (String[] s : sentences) if (p.matcher(s[0]).find()) sent.add(sentence(w, s, p.matcher(s[0]).replaceAll("<b>$1</b>"), s[0]));
        }
        r.put("sentences", sent);
        return r;
    }

    private Map<String, Object> sentence(String word, String[] s, String tagged, String spoken) {
        boolean zhFirst = spoken.equals(s[1]);
        return map("word", word, "sent", zhFirst ? s[1] : s[0], "tran", zhFirst ? s[0] : s[1],
                "audio", speechOrNull(zhFirst ? "zh" : "en", spoken), "tagSent", tagged, "tagTran", zhFirst ? s[0] : s[1]);
    }

    private static List<Map<String, Object>> inflections(String w, String pos) {
        if (w.contains(" ")) return List.of();
        String s = w.matches(".*[^aeiou]y") ? w.substring(0, w.length() - 1) + "ies" : w.matches(".*(s|x|ch|sh|o)") ? w + "es" : w + "s";
        if (pos.equals("n.")) return List.of(map("name", "复数", "value", s));
        if (!pos.equals("v.")) return List.of();
        String stem = w.endsWith("e") ? w.substring(0, w.length() - 1) : w;
        return List.of(map("name", "第三人称单数", "value", s), map("name", "过去式", "value", stem + "ed"),
                map("name", "现在分词", "value", stem + "ing"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    List<Map<String, Object>> languages(String tl) {
        boolean zhNames = "zh".equals(lang(tl));
        return List.of(map("code", "en", "name", zhNames ? "英语" : "English"), map("code", "zh-CN", "name", zhNames ? "中文（简体）" : "Chinese (Simplified)"));
    }

    private String speechOrNull(String lang, String text) {
        try {
            return speech(lang, text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Synthesises the text with espeak-ng into a WAV the server serves; returns its URL. */
    String speech(String lang, String text) throws Exception {
        String name = "tts-" + StubServer.md5((lang + "\n" + text).getBytes(StandardCharsets.UTF_8)) + ".wav";
        if (server.files.containsKey(name)) return server.base + "files/" + name;
        Path wav = Files.createTempFile("stub-tts", ".wav");
        try {
            Process p = new ProcessBuilder("espeak-ng", "-v", lang.equals("zh") ? "cmn" : lang.equals("en") ? "en-us" : lang, "-w", wav.toString())
                    .redirectErrorStream(true).start();
            try (var in = p.getOutputStream()) { in.write(text.getBytes(StandardCharsets.UTF_8)); }
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(30, TimeUnit.SECONDS) || p.exitValue() != 0 || Files.size(wav) == 0) {
                p.destroyForcibly();
                throw new IllegalStateException("espeak-ng: " + log.trim());
            }
            return server.putFile(name, Files.readAllBytes(wav));
        } finally {
            Files.deleteIfExists(wav);
        }
    }

    /** translate.example/translate_a: form i, from, to; reply {errorCode, translateResult}. */
    Object translateA(StubServer.Req r) {
        String i = r.p("i", "");
        if (i.isBlank()) return map("errorCode", 103, "translateResult", "");
        String from = lang(r.p("from")) == null ? detect(i) : lang(r.p("from"));
        String to = lang(r.p("to")) == null ? (from.equals("zh") ? "en" : "zh") : lang(r.p("to"));
        return map("errorCode", 0, "translateResult", translate(i, from, to), "from", code(from, r.p("from", "zh-CHS")), "to", code(to, r.p("to", "zh-CHS")));
    }
}
