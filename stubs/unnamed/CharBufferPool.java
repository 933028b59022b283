// Stands in for kotlinx.serialization.json's CharArrayPool: keeps released buffers, up to a million chars, for the next writer.
package unnamed;

public final class CharBufferPool {
    public static final CharBufferPool INSTANCE = new CharBufferPool();
    private static final int MAX_POOLED = 1024 * 1024;
    public final CharDeque buffers = new CharDeque();
    public int pooledSize;

    public synchronized void release(char[] buffer) {
        if (pooledSize + buffer.length < MAX_POOLED) {
            pooledSize += buffer.length;
            buffers.addLast(buffer);
        }
    }
}
