/*
 * Mutable colour with four public float channels that clamp keeps within 0..1; it converts to and
 * from packed 32-bit ints and hex strings. Only the four-float constructor and add call clamp, so
 * values written through the fields can leave that range. equals and hashCode compare channels
 * after truncation to 0..255, so colours closer than one step compare equal. Byte order differs
 * between methods: setArgb and toString put red in the top byte, while toArgb puts alpha there and
 * red in the low byte.
 */
package obretor.core;

public final class Color2 {

    // Preset colours; the instances are built but not kept.
    static {
        Color2 white = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
        new Color2(-1077952513);
        new Color2(2139062271);
        new Color2(1061109759);
        new Color2(0.0F, 0.0F, 0.0F, 1.0F);
        int packed = (int) (white.m_alpha * 255.0F) << 24 | (int) (white.m_blue * 255.0F) << 16 | (int) (white.m_green * 255.0F) << 8;
        Float.intBitsToFloat(((int) (white.m_red * 255.0F) | packed) & 0xfeffffff);
        new Color2(0.0F, 0.0F, 0.0F, 0.0F);
        new Color2(1.0F, 1.0F, 1.0F, 0.0F);
        new Color2(0.0F, 0.0F, 1.0F, 1.0F);
        new Color2(0.0F, 0.0F, 0.5F, 1.0F);
        new Color2(1097458175);
        new Color2(1887473919);
        new Color2(-2016482305);
        new Color2(0.0F, 1.0F, 1.0F, 1.0F);
        new Color2(0.0F, 0.5F, 0.5F, 1.0F);
        new Color2(16711935);
        new Color2(2147418367);
        new Color2(852308735);
        new Color2(579543807);
        new Color2(1804477439);
        new Color2(-65281);
        new Color2(-2686721);
        new Color2(-626712321);
        new Color2(-5963521);
        new Color2(-1958407169);
        new Color2(-759919361);
        new Color2(-1306385665);
        new Color2(-16776961);
        new Color2(-13361921);
        new Color2(-8433409);
        new Color2(-92245249);
        new Color2(-9849601);
        new Color2(1.0F, 0.0F, 1.0F, 1.0F);
        new Color2(-1608453889);
        new Color2(-293409025);
        new Color2(-1339006721);
    }

    /**
     * Red component of the color.
     */
    public float m_red;

    /**
     * Green component of the color.
     */
    public float m_green;

    /**
     * Blue component of the color.
     */
    public float m_blue;

    /**
     * Alpha component of the color.
     */
    public float m_alpha;

    /**
     * Leaves every channel at 0, which is transparent black.
     */
    public Color2() { }

    public Color2(float red, float green, float blue, float alpha) {
        m_red   = red;
        m_green = green;
        m_blue  = blue;
        m_alpha = alpha;

        // Inputs outside 0..1 move to the nearest bound, so red 1.5 becomes 1.
        clamp();
    }

    /**
     * No clamp is needed, since each byte divided by 255 is already within 0..1.
     */
    public Color2(int argb) {
        setArgb(this, argb);
    }

    /**
     * Ignores both arguments and leaves every channel at 0.
     */
    public Color2(int first, int second) { }

    /**
     * Reads red from the top byte down to alpha in the low byte, with >>> so the top byte is not
     * sign-extended; 0xFF0000FF gives red 1, green 0, blue 0 and alpha 1.
     */
    public static void setArgb(Color2 color, int clr) {
        color.m_red = ((clr & 0xff000000) >>> 24) / 255F;
        color.m_green = ((clr & 0x00ff0000) >>> 16) / 255F;
        color.m_blue = ((clr & 0x0000ff00) >>> 8) / 255F;
        color.m_alpha = (clr & 0x000000ff) / 255F;
    }

    /**
     * Needs at least six hex digits after an optional '#', otherwise substring throws, and an
     * empty string throws at charAt. Alpha is read only when exactly eight digits remain and is 1
     * otherwise, so '#FF8000' gives red 1, green 128/255, blue 0 and alpha 1.
     */
    public static void parseHex(String hexadecimal, Color2 color) {
        if(hexadecimal.charAt(0) == '#') {
            hexadecimal = hexadecimal.substring(1);
        }

        color.m_red = Integer.parseInt(hexadecimal.substring(0, 2), 16) / 255F;
        color.m_green = Integer.parseInt(hexadecimal.substring(2, 4), 16) / 255F;
        color.m_blue = Integer.parseInt(hexadecimal.substring(4, 6), 16) / 255F;
        color.m_alpha = hexadecimal.length() != 8 ? 1F : Integer.parseInt(hexadecimal.substring(6, 8), 16) / 255F;
    }

    /**
     * Uses only the low 24 bits and leaves alpha unchanged.
     */
    public static void setRgb(Color2 color, int clr) {
        color.m_red = ((clr & 0xff0000) >>> 16) / 255F;
        color.m_green = ((clr & 0x00ff00) >>> 8) / 255F;
        color.m_blue = (clr & 0x0000ff) / 255F;
    }

    public final void copyFrom(final Color2 source) {
        m_red   = source.m_red;
        m_green = source.m_green;
        m_blue  = source.m_blue;
        m_alpha = source.m_alpha;
    }

    /**
     * The (int) cast truncates, so 0.5 becomes 127; a channel outside 0..1 spills into the
     * neighbouring bytes.
     */
    public final int toArgb() {
        return (int)(m_alpha * 255) << 24 | (int)(m_blue * 255) << 16 | (int)(m_green * 255) << 8 | (int)(m_red * 255);
    }

    /**
     * Adds per channel and then clamps, so alpha 0.8 plus 0.5 ends at 1.
     */
    public final void add(float r, float g, float b, float a) {
        m_red += r;
        m_green += g;
        m_blue += b;
        m_alpha += a;
        clamp();
    }

    public final void clamp() {
        if (m_red < 0.0f) {
            m_red = 0.0f;
        } else if (m_red > 1.0f) {
            m_red = 1.0f;
        }

        if (m_green < 0.0f) {
            m_green = 0.0f;
        } else if (m_green > 1.0f) {
            m_green = 1.0f;
        }

        if (m_blue < 0.0f) {
            m_blue = 0.0f;
        } else if (m_blue > 1.0f) {
            m_blue = 1.0f;
        }

        if (m_alpha < 0.0f) {
            m_alpha = 0.0f;
        } else if (m_alpha > 1.0f) {
            m_alpha = 1.0f;
        }
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        // Requires an exact class match; because the class is final, this rejects only other
        // types.
        if ((object == null) || (Color2.class != object.getClass())) {
            return false;
        }

        Color2 color = (Color2)object;
        // Two colours are equal when all four channels truncate to the same byte values.
        return (this.toArgb() == color.toArgb());
    }

    @Override
    public final int hashCode() {
        // equals compares the channels as bytes (toArgb), so the hash is taken from those bytes too
        int result = (int) (m_red * 255);
        result = 31 * result + (int) (m_green * 255);
        result = 31 * result + (int) (m_blue * 255);
        result = 31 * result + (int) (m_alpha * 255);
        return result;
    }

    @Override
    public final String toString() {
        // Packs red high down to alpha low, then left-pads the lowercase hex to 8 digits; opaque
        // black packs to 0xFF and prints as 000000ff.
        int clr = (int)(m_red * 255) << 24 |
                (int)(m_green * 255) << 16 |
                (int)(m_blue * 255) << 8 |
                (int)(m_alpha * 255);
        String clrStr = Integer.toHexString(clr);
        while (clrStr.length() < 8) {
            clrStr = "0" + clrStr;
        }
        return clrStr;
    }
}
