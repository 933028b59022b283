// Stands in for kotlin stdlib's outlined String equality.
package unnamed;

public class Texts {
    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
