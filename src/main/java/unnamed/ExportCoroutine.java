/*
 * Runs one of three suspend bodies chosen by stateLabel; create builds each body from captured
 * arguments, and invokeSuspend then drives it. Mode 0 encodes an ImportDocument to JSON with the
 * importer's Json settings and writes the UTF-8 bytes to an output stream. Mode 1 hands two
 * ExportBody tasks for a source and target to Coroutines.run on the receiving scope. Mode 2 copies
 * the content behind a URI string into a file in the app cache and yields that file's absolute
 * path.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ExportCoroutine extends SuspendLambda implements ContentFunction {
    /**
     * Picks both the body run by invokeSuspend and the argument types create casts to: 0 comes
     * from the stream constructor, 1 or 2 from the general constructor.
     */
    public final byte stateLabel;
    /**
     * Mode 0 holds the output stream here; for modes 1 and 2 create stores the coroutine scope
     * here, so those instances must come from create before invokeSuspend reads it.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Builds a mode 0 instance; the 2 passed to super is the arity of invoke, which takes the
     * scope plus the completion.
     */
    public ExportCoroutine(OutputStream stream, BookSalesImporter importer, ImportDocument document, Continuation completion) {
        super(2, completion);
        stateLabel = 0;
        receiver = stream;
        firstArg = importer;
        secondArg = document;
    }

    /**
     * Each call makes a fresh instance through create and runs it at once with Unit as the prior
     * result. Mode 0 discards the body's result and returns Unit, while the other modes return
     * what the body returns.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        byte stateLabel = this.stateLabel;
        UnitObject unit = UnitObject.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (stateLabel) {
            case 0:
                ((ExportCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ExportCoroutine) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((ExportCoroutine) create(completion, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the captured arguments into a new instance of the same mode and leaves this one
     * unchanged. Mode 0 reuses this instance's stream and ignores value; modes 1 and 2 store
     * value, the scope, as the new receiver.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte stateLabel = this.stateLabel;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateLabel) {
            case 0:
                return new ExportCoroutine((OutputStream) this.receiver, (BookSalesImporter) firstArg, (ImportDocument) secondArg, completion);
            case 1: {
                ExportCoroutine coroutine = new ExportCoroutine((Source) firstArg, (Target) secondArg, completion, (byte) 1);
                coroutine.receiver = value;
                return coroutine;
            }
            default: {
                ExportCoroutine coroutine = new ExportCoroutine((Context) firstArg, (String) secondArg, completion, (byte) 2);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte stateLabel = this.stateLabel;
            Object pooled = null;
            switch (stateLabel) {
                case 0: {
                    // Rethrows the exception if the resumed result is a failure, before any output
                    // is written.
                    ResultUtil.throwOnFailure(result);
                    OutputStream stream = (OutputStream) this.receiver;
                    Json json = ((BookSalesImporter) this.firstArg).json;
                    KSerializer serializer = ImportDocument.Companion.serializer();
                    ImportDocument document = (ImportDocument) this.secondArg;
                    // Only forces a null check on the serializer.
                    serializer.getClass();
                    // Takes the most recently returned char array from the shared pool under its
                    // lock and subtracts its length from pooledSize; with an empty pool a new
                    // 128-char array is used instead.
                    CharWriter writer = new CharWriter((byte) 2);
                    CharBufferPool pool = CharBufferPool.INSTANCE;
                    synchronized (pool) {
                        CharDeque buffers = pool.buffers;
                        char[] buffer = (char[]) (buffers.isEmpty() ? null : buffers.removeLast());
                        if (buffer != null) {
                            pool.pooledSize -= buffer.length;
                            pooled = buffer;
                        }
                    }
                    writer.buffer = pooled == null ? new char[128] : pooled;
                    String text;
                    try {
                        ObjectMode mode = ObjectMode.OBJ;
                        // Allocates one writer slot per entry in ObjectMode.descriptors.
                        ValueWriter[] writers = new ValueWriter[ObjectMode.descriptors.size()];
                        // Pretty printing in the Json configuration selects the indenting encoder;
                        // both encoders write into the same CharWriter.
                        CompactStreamEncoder encoder = json.config.prettyPrint ? new PrettyStreamEncoder(writer) : new CompactStreamEncoder(writer);
                        new ValueWriter(encoder, json, mode, writers).encodeSerializableValue(serializer, document);
                        text = writer.toString();
                    } finally {
                        // Runs even when encoding throws, so the borrowed buffer is handed back
                        // either way.
                        writer.release();
                    }
                    // The JSON text goes out as UTF-8 bytes; the stream is flushed but left open
                    // for the caller.
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    stream.write(bytes);
                    stream.flush();
                    return UnitObject.INSTANCE;
                }
                case 1: {
                    ResultUtil.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    Source source = (Source) this.firstArg;
                    Target target = (Target) this.secondArg;
                    // Both calls use the same scope, source and target; the first call's result is
                    // dropped and only the second, for ExportBody mode 2, is returned.
                    Coroutines.run(scope, null, new ExportBody(source, target, null, (byte) 1), 1);
                    return Coroutines.run(scope, null, new ExportBody(source, target, null, (byte) 2), 1);
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultUtil.throwOnFailure(result);
                    Context context = (Context) this.firstArg;
                    String uri = (String) this.secondArg;
                    // Copies the content into a cached preview file; yields its path, or null on failure.
                    Object absolutePath;
                    outer: {
                        Throwable error;
                        failed: {
                            File file;
                            closeInput: {
                                InputStream input;
                                try {
                                    File cacheDir = context.getCacheDir();
                                    // Masking with 0xffffffffL reads the hash code as unsigned, so
                                    // a hash of -1 gives preview-4294967295.jpg. The same URI
                                    // string always maps to the same cache file, and a later copy
                                    // overwrites it.
                                    String fileName = "preview-" + String.valueOf(uri.hashCode() & 0xffffffffL) + ".jpg";
                                    file = new File(cacheDir, fileName);
                                    input = context.getContentResolver().openInputStream(Uri.parse(uri));
                                    // A null stream from the resolver skips the copy entirely and
                                    // still returns the file's path, whether or not that file
                                    // exists.
                                    if (input == null) {
                                        break closeInput;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                Throwable copyError;
                                copyFailed: {
                                    FileOutputStream output;
                                    try {
                                        // If the output file cannot be opened, the input stream is
                                        // still closed below before the failure is recorded.
                                        output = new FileOutputStream(file);
                                    } catch (Throwable t) {
                                        copyError = t;
                                        break copyFailed;
                                    }
                                    long total;
                                    try {
                                        // Copies in 8192-byte chunks until read returns -1; a
                                        // zero-length read keeps the loop going.
                                        byte[] buffer = new byte[8192];
                                        int count = input.read(buffer);
                                        total = 0L;
                                        while (count >= 0) {
                                            output.write(buffer, 0, count);
                                            total += count;
                                            count = input.read(buffer);
                                        }
                                    } catch (Throwable t) {
                                        // On a copy error the output is closed with the error
                                        // attached and the error is rethrown. It then continues as
                                        // copyError, so the input gets closed too.
                                        try {
                                            throw t;
                                        } catch (Throwable rethrown) {
                                            try {
                                                KeyUtil._closeFinally(output, t);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                copyError = closeError;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    // On success the output is closed first, then the input, and
                                    // control goes on to return the path.
                                    try {
                                        output.close();
                                        new Long(total);
                                    } catch (Throwable t) {
                                        copyError = t;
                                        break copyFailed;
                                    }
                                    try {
                                        input.close();
                                        break closeInput;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                // Closes the input with copyError attached and turns whatever is
                                // thrown into this branch's failure.
                                try {
                                    throw copyError;
                                } catch (Throwable t) {
                                    try {
                                        KeyUtil._closeFinally(input, copyError);
                                        throw t;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                absolutePath = file.getAbsolutePath();
                                break outer;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        // All errors from opening, copying, closing or reading the path end here,
                        // so none escapes this branch.
                        absolutePath = new Failure(error);
                    }
                    // pooled is only assigned in mode 0, so here it is still null.
                    return !(absolutePath instanceof Failure) ? absolutePath : pooled;
                }
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, to the caller unchanged.
            throw ExportCoroutine.rethrow(thrown);
        }
    }

    /**
     * Builds a mode 1 or 2 instance; receiver stays unset until create assigns the scope.
     */
    public ExportCoroutine(Object first, Object second, Continuation completion, byte mode) {
        super(2, completion);
        stateLabel = mode;
        firstArg = first;
        secondArg = second;
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause on
     * invokeSuspend. The RuntimeException return type only exists so callers can write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
