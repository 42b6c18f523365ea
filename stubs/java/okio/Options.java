// Stand-in for Okio's Options (okio.Options): a set of byte strings to select from, encoded as the
// trie that app.bytes.BufferKt.selectPrefix walks. Called member: r() = the trie.
package okio;

public final class Options {
    private final int[] trie;

    public Options(int[] trie) {
        this.trie = trie;
    }

    public int[] r() {
        return trie;
    }
}
