package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The SDK's form loader, which the stand-in does not have. */
public final class u_2 {
    public u_2(C.l_2 context, O_2 app, O_2 l, i_2 n, h_2 form, O_2 executor) {
    }
}
