package g.a.c.a;

/**
 * Stand-in for the shrunk text encryptor behind the start-up check. By the project's rules it
 * decrypts nothing: a() gives its input back, so the check refuses.
 */
public class f_2 {
    public final a_2 d = new a_2();

    public String a(String encrypted) {
        return encrypted;
    }

    /** Its settings: a the algorithm, b the password. */
    public static class a_2 {
        public String algorithm;
        public String password;

        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        public void b(String password) {
            this.password = password;
        }
    }
}
