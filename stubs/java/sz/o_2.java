// Stand-in for Okio's Options (okio.Options, here under its obfuscated name sz.o_2): a set of
// byte strings to select from, encoded as the trie that app.bytes.BufferKt.selectPrefix walks.
// Called member: r() = the trie.
package sz;

public final class o_2 {
    private final int[] trie;

    public o_2(int[] trie) {
        this.trie = trie;
    }

    public int[] r() {
        return trie;
    }
}
