/*
 * Draws each picture on request instead of loading a stored one: a 320×320 PNG with a white disc,
 * its background colour taken from the name's hash. Each name's bytes are built once and cached.
 */
package com.mitanix.jjxq.stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The catalogue's pictures (/img/NAME): a plain PNG whose colour follows the name. */
final class Images {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {}

    static byte[] png(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            System.setProperty("java.awt.headless", "true");
            int h = n.hashCode();
            BufferedImage img = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(128 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 32 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, 320, 320);
            g.setColor(Color.WHITE);
            g.fillOval(100, 100, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
    }
}
