package r0;

/**
 * Stand-in for the ads SDK's ad request, which is not served. It carries nothing: an ad server
 * would read it, and there is none here.
 */
public class g_2 {

    /**
     * The form that the loaders take.
     */
    public g_2 a() {
        return this;
    }

    /**
     * Stand-in for the request's builder.
     */
    public static class a_2 {

        public g_2 g() {
            return new g_2();
        }
    }
}
