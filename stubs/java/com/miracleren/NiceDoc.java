// Stand-in for NiceDoc (not served by any registry): fills {{label}} placeholders in a .docx template's word/document.xml.
package com.miracleren;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class NiceDoc {
    private final String path;
    private final Map<String, Object> labels = new HashMap<>();

    public NiceDoc(String path) {
        this.path = path;
    }

    public void pushLabels(Map<String, Object> map) {
        labels.putAll(map);
    }

    /** Writes the filled copy of the template to dir/fileName. */
    public void save(String dir, String fileName) throws IOException {
        try (ZipFile in = new ZipFile(path);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(dir, fileName)))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = read(in.getInputStream(e));
                if (e.getName().equals("word/document.xml")) {
                    String xml = new String(data, StandardCharsets.UTF_8);
                    for (Map.Entry<String, Object> l : labels.entrySet()) {
                        String v = String.valueOf(l.getValue()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                                .replaceAll("\r*\n|\r", "</w:t><w:br/><w:t xml:space=\"preserve\">");
                        xml = xml.replace("{{" + l.getKey() + "}}", v);
                    }
                    data = xml.getBytes(StandardCharsets.UTF_8);
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
