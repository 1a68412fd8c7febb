/*
 * STAND-IN, not the real back end: the image services of the test server (StubServer) — photo OCR
 * (ocrTranslate) through Debian's tesseract, the OCR history (ocr/history/list, del), and the
 * document-scan server (doc/*: keep pages, crop/rotate them with ImageIO, text through tesseract,
 * export PDF with PDFBox and Word with POI; replies in BSON as the app reads them).
 */
package stubs;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.TimeUnit;

import static stubs.StubServer.*;
import static stubs.Text.map;

final class Scan {
    private final StubServer s;
    private final List<Map<String, Object>> history = new ArrayList<>();
    private final Map<String, List<Page>> docs = new HashMap<>();
    private long lastTime, nextNode = 1;

    /** A text block found by tesseract: box {x1, y1, x2, y2}, its lines (each a list of words). */
    record Word(int[] box, String text) {}

    record Block(int[] box, List<List<Word>> lines) {
        String text() {
            return lines.stream().map(Scan::join).reduce((a, b) -> glue(a, b, " ")).orElse("");
        }
    }

    static final class Page {
        String subKey, srcUrl, url;
        byte[] original, image;
        float[] corners;
        boolean adjust;
        int orientation, w, h;
        List<Block> blocks;
        final Map<Long, Map<String, Object>> nodes = new LinkedHashMap<>(); // paragraph nodes by id, for Word
        final Map<Long, byte[]> pictures = new LinkedHashMap<>();
    }

    Scan(StubServer s) { this.s = s; }

    // -------------------------------------------------------------------------------- OCR

    List<Block> ocr(byte[] img) throws Exception {
        Path f = Files.createTempFile("stub-ocr", ".img");
        try {
            Files.write(f, img);
            ProcessBuilder pb = new ProcessBuilder("tesseract", f.toString(), "stdout", "-l", "eng+chi_sim", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("OMP_THREAD_LIMIT", "1"); // several times faster on small images
            Process p = pb.start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(120, TimeUnit.SECONDS) || p.exitValue() != 0) throw new IllegalStateException("tesseract failed");
            Map<String, Block> blocks = new LinkedHashMap<>();
            Map<String, List<Word>> lines = new HashMap<>();
            for (String row : tsv.split("\n")) {
                String[] c = row.split("\t");
                if (c.length < 12 || !c[0].equals("5") || c[11].isBlank()) continue;
                int x = Integer.parseInt(c[6]), y = Integer.parseInt(c[7]);
                Word w = new Word(new int[]{x, y, x + Integer.parseInt(c[8]), y + Integer.parseInt(c[9])}, c[11].trim());
                Block b = blocks.computeIfAbsent(c[2] + "." + c[3], k -> new Block(w.box.clone(), new ArrayList<>()));
                union(b.box, w.box);
                lines.computeIfAbsent(c[2] + "." + c[3] + "." + c[4], k -> { List<Word> l = new ArrayList<>(); b.lines.add(l); return l; }).add(w);
            }
            return new ArrayList<>(blocks.values());
        } finally {
            Files.deleteIfExists(f);
        }
    }

    /**
     * A brushed ("daub") picture is black but where the user painted: like the real server, reads the painted part
     * only (tesseract finds nothing in a mostly black picture); boxes stay in the picture's frame.
     */
    List<Block> ocrUnmasked(byte[] img) throws Exception {
        BufferedImage im = ImageIO.read(new ByteArrayInputStream(img));
        int x0 = im.getWidth(), y0 = im.getHeight(), x1 = -1, y1 = -1;
        for (int y = 0; y < im.getHeight(); y++)
            for (int x = 0; x < im.getWidth(); x++) {
                int p = im.getRGB(x, y);
                if (((p >> 16 & 255) + (p >> 8 & 255) + (p & 255)) / 3 <= 64) continue;
                x0 = Math.min(x0, x); y0 = Math.min(y0, y); x1 = Math.max(x1, x); y1 = Math.max(y1, y);
            }
        if (x1 < 0 || (x0 == 0 && y0 == 0 && x1 == im.getWidth() - 1 && y1 == im.getHeight() - 1)) return ocr(img);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im.getSubimage(x0, y0, x1 - x0 + 1, y1 - y0 + 1), "png", out);
        List<Block> blocks = ocr(out.toByteArray());
        int dx = x0, dy = y0;
        for (Block b : blocks) {
            b.box[0] += dx; b.box[1] += dy; b.box[2] += dx; b.box[3] += dy;
            for (List<Word> l : b.lines) for (Word w : l) { w.box[0] += dx; w.box[1] += dy; w.box[2] += dx; w.box[3] += dy; }
        }
        return blocks;
    }

    private static void union(int[] a, int[] b) {
        a[0] = Math.min(a[0], b[0]); a[1] = Math.min(a[1], b[1]); a[2] = Math.max(a[2], b[2]); a[3] = Math.max(a[3], b[3]);
    }

    private static String box(int[] b) { return b[0] + "," + b[1] + "," + (b[2] - b[0]) + "," + (b[3] - b[1]); }

    private static int[] lineBox(List<Word> l) {
        int[] b = l.get(0).box.clone();
        l.forEach(w -> union(b, w.box));
        return b;
    }

    static String join(List<Word> words) {
        return words.stream().map(Word::text).reduce((a, b) -> glue(a, b, " ")).orElse("");
    }

    /** Joins two pieces of text, without a space between Chinese characters. */
    static String glue(String a, String b, String sep) {
        boolean han = Character.UnicodeScript.of(a.codePointBefore(a.length())) == Character.UnicodeScript.HAN
                && Character.UnicodeScript.of(b.codePointAt(0)) == Character.UnicodeScript.HAN;
        return a + (han ? "" : sep) + b;
    }

    /** translator/api/v2/ocrTranslate: multipart sl, tl, img (base64); replies an OCRResult. */
    Object ocrTranslate(Req r) {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.p("img", ""));
            if (img.length == 0 || ImageIO.read(new ByteArrayInputStream(img)) == null) throw new IllegalArgumentException();
        } catch (Exception e) {
            return map("errorCode", "102", "success", false, "needRetry", false, "msg", "img is not a base64 image");
        }
        List<Block> blocks;
        try {
            blocks = ocrUnmasked(img);
        } catch (Exception e) {
            return map("errorCode", "500", "success", false, "needRetry", true, "msg", "ocr failed: " + e.getMessage());
        }
        String sl = r.p("sl"), tl = r.p("tl"), all = String.join(" ", blocks.stream().map(Block::text).toList());
        String from = Text.lang(sl) == null ? s.text.detect(all) : Text.lang(sl);
        String to = Text.lang(tl) == null ? (from.equals("zh") ? "en" : "zh") : Text.lang(tl);
        List<Map<String, Object>> regions = new ArrayList<>(), lines = new ArrayList<>();
        for (Block b : blocks) {
            int lh = 0, gap = 0;
            for (int i = 0; i < b.lines.size(); i++) {
                int[] lb = lineBox(b.lines.get(i));
                lh += lb[3] - lb[1];
                if (i > 0) gap += Math.max(0, lb[1] - lineBox(b.lines.get(i - 1))[3]);
                lines.add(map("boundingBox", box(lb), "words", b.lines.get(i).stream().map(w -> map("boundingBox", box(w.box), "text", w.text)).toList()));
            }
            int n = b.lines.size();
            regions.add(map("boundingBox", box(b.box), "context", b.text(), "tranContent", s.text.translate(b.text(), from, to),
                    "linesCount", n, "linespace", n > 1 ? gap / (n - 1) : 0, "lineheight", lh / n, "dir", "h"));
        }
        Map<String, Object> res = map("errorCode", "0", "lanFrom", sl != null && !sl.isBlank() && !sl.equals("auto") ? sl : Text.code(from, "zh-CHS"),
                "lanTo", tl != null && !tl.isBlank() && !tl.equals("auto") ? tl : Text.code(to, "zh-CHS"), "textAngle", "0", "orientation", "Up",
                "msg", "success", "success", true, "needRetry", false, "requestId", hex(8), "resRegions", regions, "lines", lines);
        synchronized (s) {
            if (!"false".equals(r.p("isSaveHistory"))) {
                User u = s.user(r);
                String type = r.p("type", tl == null || tl.isBlank() ? "photo_word" : "photo_translate");
                Map<String, Object> h = record(u, type, s.putFile("ocr-" + hex(8) + ".jpg", img));
                h.putAll(map("from", res.get("lanFrom"), "to", res.get("lanTo"), "compareResult", res));
            }
        }
        return res;
    }

    // ---------------------------------------------------------------------------- history

    private Map<String, Object> record(User u, String type, String source) {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        Map<String, Object> h = map("id", "h" + lastTime, "userId", u == null ? "" : u.id, "source", source, "target", null,
                "from", null, "to", null, "createTime", lastTime, "type", type, "compareResult", null, "imgKey", null, "sourceList", null);
        history.add(h);
        return h;
    }

    /** ocr/history/list: pageNum, pageSize, lastCreateTime (from page 1 on); newest first. */
    Object historyList(Req r) {
        User u = s.user(r);
        int page = Math.max(0, r.i("pageNum", 0)), size = Math.max(1, Math.min(100, r.i("pageSize", 20)));
        long before = r.l("lastCreateTime", -1);
        List<Map<String, Object>> list = history.stream().filter(h -> h.get("userId").equals(u == null ? "" : u.id))
                .sorted(Comparator.comparingLong(h -> -(long) h.get("createTime")))
                .filter(h -> page == 0 || before < 0 || (long) h.get("createTime") < before)
                .skip(page > 0 && before < 0 ? (long) page * size : 0).limit(size).toList();
        return map("code", 0, "msg", "success", "data", map("list", list));
    }

    /** ocr/history/del: id = comma-joined ids of the caller's records. */
    Object historyDel(Req r) {
        User u = s.user(r);
        List<String> ids = r.all("id");
        if (ids.isEmpty()) return map("code", 1, "msg", "id missing", "data", null);
        int before = history.size();
        history.removeIf(h -> ids.contains(String.valueOf(h.get("id"))) && h.get("userId").equals(u == null ? "" : u.id));
        return map("code", 0, "msg", "success", "data", before - history.size());
    }

    // -------------------------------------------------------------------------- doc scan

    private static Reply bson(int code, String msg, Object data) {
        try {
            return new Reply(200, "application/bson", BSON.writeValueAsBytes(map("code", code, "msg", msg, "data", data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    Object doc(String kind, Req r) {
        try {
            String key = r.p("imgKey"), type = r.p("taskType", "photo_scan_img");
            List<Page> pages = key == null ? null : docs.get(key);
            if (kind.equals("submit") && r.files.containsKey("imgs")) {
                key = "doc-" + hex(8);
                pages = new ArrayList<>();
                List<Map<String, Object>> coords = JSON.readValue(r.p("coordinates", "[]"), List.class);
                for (byte[] img : r.files.get("imgs")) {
                    Page p = new Page();
                    p.subKey = key + "-" + hex(4);
                    p.original = img;
                    p.srcUrl = s.putFile(p.subKey + "-src.jpg", img);
                    Map<String, Object> c = pages.size() < coords.size() ? coords.get(pages.size()) : Map.of();
                    p.corners = floats(c.get("boundary"));
                    p.adjust = Boolean.TRUE.equals(c.get("adjust"));
                    pages.add(p);
                }
                docs.put(key, pages);
            }
            if (pages == null) return kind.equals("delete") ? map("code", 1, "msg", "unknown imgKey") : bson(1, "unknown imgKey", null);
            switch (kind) {
                case "submit" -> {
                    List<Map<String, Object>> infos = new ArrayList<>();
                    for (Page p : pages) infos.add(info(p, type));
                    if ("true".equals(r.p("isSaveHistory"))) saveScan(r, key, type, pages);
                    return bson(0, "success", map("imgKey", key, "imgsInfo", infos));
                }
                case "delete" -> {
                    List<String> subs = r.all("imgSubKey");
                    pages.removeIf(p -> subs.contains(p.subKey));
                    return map("code", 0, "msg", "success");
                }
                case "adjust" -> {
                    List<Map<String, Object>> infos = new ArrayList<>();
                    for (Map<String, Object> a : (List<Map<String, Object>>) JSON.readValue(r.p("imgList", "[]"), List.class)) {
                        Page p = pages.stream().filter(x -> x.subKey.equals(a.get("imgSubKey"))).findFirst().orElse(null);
                        if (p == null) return bson(1, "unknown imgSubKey " + a.get("imgSubKey"), null);
                        if (Boolean.TRUE.equals(a.get("adjust")) || Boolean.TRUE.equals(a.get("rotate"))) p.corners = floats(a.get("boundary"));
                        p.adjust = Boolean.TRUE.equals(a.get("adjust"));
                        p.orientation = num(a.get("orientation"));
                        p.image = null;
                        p.blocks = null;
                        infos.add(info(p, type));
                    }
                    return bson(0, "success", map("imgKey", key, "imgsInfo", infos));
                }
                case "export_image_pdf" -> {
                    try (PDDocument d = new PDDocument()) {
                        for (Page p : pages) {
                            render(p);
                            PDPage page = new PDPage(new PDRectangle(p.w, p.h));
                            d.addPage(page);
                            try (PDPageContentStream cs = new PDPageContentStream(d, page)) {
                                cs.drawImage(JPEGFactory.createFromByteArray(d, p.image), 0, 0, p.w, p.h);
                            }
                        }
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        d.save(out);
                        return bson(0, "success", map("pdf", out.toByteArray()));
                    }
                }
                case "export_text_word" -> {
                    List<List<String>> texts = JSON.readValue(r.p("texts", "[]"), List.class);
                    for (int i = texts.size(); i < pages.size(); i++) texts.add(texts(pages.get(i)));
                    return bson(0, "success", map("docx", word(pages, texts, true)));
                }
                case "export_word" -> {
                    for (Map<String, Object> e : (List<Map<String, Object>>) JSON.readValue(r.p("imgsInfo", "[]"), List.class)) {
                        Page p = pages.stream().filter(x -> x.subKey.equals(e.get("imgSubKey"))).findFirst().orElse(null);
                        if (p == null) continue;
                        layouts(p);
                        for (Map<String, Object> l : (List<Map<String, Object>>) e.getOrDefault("layouts", List.of())) {
                            Map<String, Object> content = (Map<String, Object>) l.getOrDefault("content", Map.of());
                            long id = ((Number) l.get("node_id")).longValue();
                            List<Number> bytes = (List<Number>) content.getOrDefault("image_bytes", List.of());
                            if (!bytes.isEmpty()) {
                                byte[] b = new byte[bytes.size()];
                                for (int i = 0; i < b.length; i++) b[i] = bytes.get(i).byteValue();
                                p.pictures.put(id, b);
                            } else if (p.nodes.containsKey(id) && content.get("text") != null) {
                                ((Map<String, Object>) p.nodes.get(id).get("content")).put("text", content.get("text"));
                                p.nodes.get(id).put("edit", 1);
                            }
                        }
                    }
                    List<List<String>> texts = new ArrayList<>();
                    for (Page p : pages) texts.add(layouts(p).stream().map(n -> String.valueOf(((Map<String, Object>) n.get("content")).get("text"))).toList());
                    return bson(0, "success", map("docx", word(pages, texts, false)));
                }
                default -> { return bson(1, "unknown call " + kind, null); }
            }
        } catch (Exception e) {
            return bson(1, "failed: " + e, null);
        }
    }

    private void saveScan(Req r, String key, String type, List<Page> pages) {
        history.removeIf(h -> key.equals(h.get("imgKey")) && type.equals(h.get("type")));
        Map<String, Object> h = record(s.user(r), type, pages.isEmpty() ? "" : pages.get(0).srcUrl);
        h.put("imgKey", key);
        h.put("sourceList", pages.stream().map(p -> map("adjust", p.adjust, "boundary", p.corners, "imgSubKey", p.subKey, "url", p.srcUrl)).toList());
    }

    /** One ImgsInfo of ScanResultData. */
    private Map<String, Object> info(Page p, String type) throws Exception {
        render(p);
        boolean text = type.equals("photo_scan_text"), word = type.equals("photo_scan_word");
        List<Map<String, Object>> layouts = word ? List.of(map("nodeType", "GDocBlock", "nodeId", 0L, "children", layouts(p))) : null;
        List<Map<String, Object>> res = new ArrayList<>();
        p.pictures.forEach((id, b) -> res.add(map("nodeType", "GDocGraph", "nodeId", id, "edit", 1, "content", map("imageBytes", Base64.getEncoder().encodeToString(b)))));
        return map("imgSubKey", p.subKey, "corners", p.corners, "adjust", p.adjust, "orientation", p.orientation, "width", p.w, "height", p.h,
                "imageMd5", md5(p.image), "url", p.url, "image", p.image, "texts", text || word ? texts(p) : List.of(), "layouts", layouts, "resources", res);
    }

    private List<String> texts(Page p) throws Exception {
        render(p);
        if (p.blocks == null) p.blocks = ocr(p.image);
        return new ArrayList<>(p.blocks.stream().map(Block::text).toList());
    }

    /** The paragraph nodes of a page (made once from its text blocks; edits change them). */
    private List<Map<String, Object>> layouts(Page p) throws Exception {
        if (p.nodes.isEmpty()) {
            texts(p);
            for (Block b : p.blocks) {
                long id = nextNode++;
                int lh = b.lines.stream().mapToInt(l -> lineBox(l)[3] - lineBox(l)[1]).sum() / Math.max(1, b.lines.size());
                p.nodes.put(id, map("nodeType", "GDocParagraph", "nodeId", id, "edit", 0, "rect", b.box, "content", map("text", b.text()),
                        "style", map("fontStyle", map("isBold", false), "fontSize", (float) lh)));
            }
        }
        return new ArrayList<>(p.nodes.values());
    }

    /**
     * Turns the page by its orientation (degrees counter-clockwise, as the app sends 360 - its clockwise turn), then crops
     * it to its corners' bounding box (the corners are in the turned page's frame, as the app's edit page shows it).
     */
    private void render(Page p) throws Exception {
        if (p.image != null) return;
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.original));
        if (img == null) throw new IllegalArgumentException("page " + p.subKey + " is not an image");
        int turns = ((4 - Math.round(p.orientation / 90f) % 4) % 4 + 4) % 4, w = img.getWidth(), h = img.getHeight();
        BufferedImage out = new BufferedImage(turns % 2 == 0 ? w : h, turns % 2 == 0 ? h : w, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x, y);
                switch (turns) {
                    case 1 -> out.setRGB(h - 1 - y, x, rgb);
                    case 2 -> out.setRGB(w - 1 - x, h - 1 - y, rgb);
                    case 3 -> out.setRGB(y, w - 1 - x, rgb);
                    default -> out.setRGB(x, y, rgb);
                }
            }
        if (p.corners.length != 8) p.corners = new float[]{0, 0, out.getWidth(), 0, out.getWidth(), out.getHeight(), 0, out.getHeight()};
        {
            float x1 = Float.MAX_VALUE, y1 = Float.MAX_VALUE, x2 = 0, y2 = 0;
            for (int i = 0; i < 8; i += 2) {
                x1 = Math.min(x1, p.corners[i]); x2 = Math.max(x2, p.corners[i]);
                y1 = Math.min(y1, p.corners[i + 1]); y2 = Math.max(y2, p.corners[i + 1]);
            }
            int l = Math.max(0, (int) x1), t = Math.max(0, (int) y1), rr = Math.min(out.getWidth(), (int) Math.ceil(x2)), b = Math.min(out.getHeight(), (int) Math.ceil(y2));
            if (rr - l > 1 && b - t > 1) out = out.getSubimage(l, t, rr - l, b - t);
        }
        p.image = encode(out, "jpg");
        p.w = out.getWidth();
        p.h = out.getHeight();
        p.url = s.putFile(p.subKey + "-" + md5(p.image).substring(0, 8) + ".jpg", p.image);
    }

    /** A .docx with the pages' paragraphs (and, for the Word export, the pictures the user put in). */
    private byte[] word(List<Page> pages, List<List<String>> texts, boolean plain) throws Exception {
        try (XWPFDocument d = new XWPFDocument()) {
            for (int i = 0; i < pages.size(); i++) {
                if (i > 0) d.createParagraph().createRun().addBreak(BreakType.PAGE);
                for (String t : i < texts.size() ? texts.get(i) : List.<String>of()) {
                    XWPFRun run = d.createParagraph().createRun();
                    String[] lines = t.split("\n");
                    for (int k = 0; k < lines.length; k++) { if (k > 0) run.addBreak(); run.setText(lines[k]); }
                }
                if (plain) continue;
                for (byte[] b : pages.get(i).pictures.values()) {
                    BufferedImage img = ImageIO.read(new ByteArrayInputStream(b));
                    if (img == null) continue;
                    boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P';
                    d.createParagraph().createRun().addPicture(new ByteArrayInputStream(b), png ? Document.PICTURE_TYPE_PNG : Document.PICTURE_TYPE_JPEG,
                            "picture", Units.toEMU(Math.min(img.getWidth(), 450)), Units.toEMU(Math.min(img.getWidth(), 450) * img.getHeight() / (double) img.getWidth()));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            d.write(out);
            return out.toByteArray();
        }
    }

    private static float[] floats(Object o) {
        if (!(o instanceof List<?> l) || l.size() != 8) return new float[0];
        float[] f = new float[8];
        for (int i = 0; i < 8; i++) f[i] = ((Number) l.get(i)).floatValue();
        return f;
    }
}
