// Stand-in for the ministry's backend, which cannot be had (see Main): its HTTP side. Routes the JSON methods, the
// multipart uploads, the generated PDFs and captcha images and the bank's payment pages to Ministry.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/** HTTP side: routes, JSON bodies, multipart uploads, generated PDFs and captcha images, the bank's pages. */
class Transport implements HttpHandler {

    static final String API = "/MOBILE_SERVICES/resources/moi_services/";
    private final Ministry m;

    Transport(Ministry m) { this.m = m; }

    @Override
    public void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            Map<String, String> q = query(x.getRequestURI().getRawQuery());
            String host = x.getRequestHeaders().getFirst("Host");
            String token = x.getRequestHeaders().getFirst("Authorization");
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                String name = path.substring(API.length());
                if (name.equals("getFile")) {
                    byte[][] f = m.file(q.getOrDefault("TempId", ""));
                    if (f == null) send(x, 404, "text/plain", "no such file".getBytes());
                    else send(x, 200, new String(f[0]), f[1]);
                    return;
                }
                if (!x.getRequestMethod().equals("POST")) { send(x, 405, "text/plain", new byte[0]); return; }
                String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
                String reply;
                if (type.startsWith("multipart/")) {
                    reply = m.upload(name, multipart(type, body), token, host);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JSONObject r = m.call(name, text.isEmpty() ? new JSONObject() : new JSONObject(text), token, host);
                    reply = r == null ? null : r.toString();
                }
                if (reply == null) send(x, 404, "text/plain", ("unknown method " + name).getBytes());
                else send(x, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/MOI_EVISA/faces/reports")) {
                String[] lines = m.report(q.getOrDefault("aid", ""), q.getOrDefault("rid", ""), q.getOrDefault("flat", ""));
                if (lines == null) send(x, 404, "text/plain", "no such report".getBytes());
                else send(x, 200, "application/pdf", pdf(lines));
            } else if (path.equals("/MOI_PAY/pay")) {
                String[] page = m.payPage(q.getOrDefault("ref", ""));
                if (page == null) { send(x, 404, "text/plain", "unknown payment".getBytes()); return; }
                if (page[0] != null) {
                    x.getResponseHeaders().set("Location", "http://" + host + "/MOI_EVISA/faces/paid?ref=" + q.get("ref"));
                    send(x, 302, "text/html", new byte[0]);
                } else {
                    send(x, 200, "text/html; charset=utf-8", html(page[1]));
                }
            } else if (path.equals("/MOI_EVISA/faces/paid")) {
                String[] page = m.payPage(q.getOrDefault("ref", ""));
                send(x, 200, "text/html; charset=utf-8", html(page == null ? "unknown payment" : page[1]));
            } else {
                send(x, 404, "text/plain", "not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    private static byte[] html(String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Parts by name: text parts as their value; file parts as "\0file" + filename + "\0" + bytes (ISO-8859-1). */
    static Map<String, String[]> multipart(String type, byte[] body) {
        Map<String, String[]> parts = new HashMap<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) parts.put(name, new String[]{new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), data});
            else parts.put(name, new String[]{new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)});
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    /** A one-page PDF (Helvetica) with the given lines. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET\n");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", a));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // 5x7 digits, one int per row (5 low bits), so the image needs no fonts.
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31}, {31, 2, 4, 2, 1, 17, 14},
            {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};

    /** The code drawn as a PNG, base64 (no line breaks) as the app decodes it. */
    static String captchaPng(String code, Random rnd) {
        int w = 30 + code.length() * 26, h = 50;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 238, 242));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(rnd.nextInt(160), rnd.nextInt(160), rnd.nextInt(160)));
            g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        }
        for (int c = 0; c < code.length(); c++) {
            int[] rows = DIGITS[code.charAt(c) - '0'];
            int x0 = 15 + c * 26 + rnd.nextInt(4), y0 = 8 + rnd.nextInt(8);
            g.setColor(new Color(20 + rnd.nextInt(60), 40 + rnd.nextInt(60), 90 + rnd.nextInt(80)));
            for (int r = 0; r < 7; r++)
                for (int col = 0; col < 5; col++)
                    if ((rows[r] >> (4 - col) & 1) != 0) g.fillRect(x0 + col * 4, y0 + r * 4, 4, 4);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
