/*
 * Runs one of ten coroutine bodies picked by classId. They cover: swapping the job held in an
 * atomic reference, comparing result versions, deleting the stored file for an id and dropping
 * that id from a state set, saving a set of downloaded ids to preferences, downloading a URL into
 * a file through a temporary file, and five JSON POST calls. Each POST call encodes an input
 * object, sends it with an ApiClient and decodes the matching output type. invoke casts its
 * arguments, asks create for a fresh instance bound to the new continuation, then runs
 * invokeSuspend on that instance with Unit. What the two captured fields hold depends on classId,
 * so the constructors, create and invokeSuspend must agree for each case.
 */
package unnamed;

import app.totality.GetUserInput;
import app.totality.GetUserOutput;
import app.totality.GetVerificationCodeInput;
import app.totality.GetVerificationCodeOutput;
import app.totality.PushFavoriteInput;
import app.totality.PushFavoriteOutput;
import app.totality.SendVerificationInput;
import app.totality.SendVerificationOutput;
import app.totality.VerifyDeviceInput;
import app.totality.VerifyDeviceOutput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

/**
 * Each instance serves a single classId for its whole life, and create copies that id into every
 * new instance it builds.
 */
public final class ApiRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend, create and invoke. Ids 0 to 8 each have their own case,
     * and every other value falls to the default branch, which is the verify-device call.
     */
    public final int classId;
    /**
     * Not final because create assigns it after construction for ids 0, 1 and 3, where it receives
     * invoke's first argument (a Coroutine, a Result or Preferences).
     */
    public Object firstArg;
    /**
     * The value captured when the lambda was built: a JobHolder, a Success result, an id string, a
     * LinkedHashSet, a target File or an API input object, depending on classId.
     */
    public final Object secondArg;

    /**
     * Used for the ids that capture both values up front (2 and 4 to 9); firstArg is then a
     * SyncConfig, a URL string or an ApiClient.
     */
    public ApiRequestLambda(Object firstArg, Object secondArg, Continuation continuation, int classId) {
        // Arity 2 matches the two parameters of invoke.
        super(2, continuation);
        this.classId = classId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Runs the body for classId with obj as the resume value. No case has a suspension point, so
     * each returns its result directly: a Boolean for 0 and 1, Unit for 2, 3 and a finished
     * download, and the decoded output object for 5 and up.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body is wrapped so that checked exceptions from file and HTTP work can leave a
        // method that declares none; see sneakyThrow.
        try {
            Object obj2 = this.secondArg;
            Object obj3 = this.firstArg;
            boolean succeeded = true;
            Object kotlinUnit2 = KotlinUnit.INSTANCE;
            switch (this.classId) {
                case 0:
                    ResultUtil.throwOnFailure(obj);
                    Coroutine coroutine = (Coroutine) obj3;
                    // getAndSet(null) empties the holder before the launch and keeps the previous
                    // job, which is handed to the new SyncJob.
                    ActiveJob activeJob = (ActiveJob) ((JobHolder) obj2).job.getAndSet(null);
                    AtomicReference atomicReference = ((JobHolder) obj2).job;
                    // The launched block receives the previous job, possibly null, together with
                    // the holder it belongs to.
                    Job launched = Coroutines.launch(coroutine, null, new SyncJob(activeJob, (JobHolder) obj2, null, 13), 3);
                    // Install the new job only while no other job has been installed meanwhile.
                    while (!atomicReference.compareAndSet(null, launched)) {
                        // The compare-and-set failed because some other job is now installed, so
                        // false is reported. If get() reads null again, the slot was cleared in
                        // between and the loop retries.
                        if (atomicReference.get() != null) {
                            succeeded = false;
                            break;
                        }
                    }
                    // True means the job launched here is the one now stored in the holder.
                    return Boolean.valueOf(succeeded);
                case 1:
                    ResultUtil.throwOnFailure(obj);
                    Result result = (Result) obj3;
                    // True only when the new result is a Success whose version does not exceed the
                    // captured one. For example, 4 against a captured 4 gives true, 5 against 4
                    // gives false, and any non-Success gives false. The captured value is cast to
                    // Success without a check whenever the new result is a Success.
                    return Boolean.valueOf((result instanceof Success) && ((Success) result).version <= ((Success) ((Result) obj2)).version);
                case 2:
                    SyncConfig syncConfig = (SyncConfig) obj3;
                    String id = (String) obj2;
                    ResultUtil.throwOnFailure(obj);
                    boolean removed = false;
                    try {
                        // A file that does not exist counts as removed; only a failed delete of an
                        // existing file marks the removal as failed.
                        File file = syncConfig.fileFor(id);
                        if (file.exists() && !file.delete()) {
                            succeeded = false;
                        }
                        if (!succeeded) {
                            Logger logger = Logging.logger;
                            logger.warn("remove: failed to delete file for id = " + id);
                        }
                        removed = succeeded;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        Logging.logger.error(e2, "remove failed for id = " + id);
                    }
                    if (removed) {
                        MutableStateFlow mutableStateFlow = syncConfig.idState;
                        // Re-reads the set and compare-and-sets a copy without id, repeating
                        // whenever another writer changed idState in between, so no concurrent
                        // update is lost.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, SetUtil.remove((Set) value, id))) {
                                break;
                            }
                        }
                    }
                    return kotlinUnit2;
                case 3:
                    Preferences preferences = (Preferences) obj3;
                    ResultUtil.throwOnFailure(obj);
                    // Stores the captured set under the DOWNLOADED_IDS key of the Preferences
                    // passed to invoke.
                    preferences.put(PrefKeys.DOWNLOADED_IDS, (LinkedHashSet) obj2);
                    return kotlinUnit2;
                case 4:
                    ResultUtil.throwOnFailure(obj);
                    String url = (String) obj3;
                    File file = (File) obj2;
                    Logging.logger.debug("http download " + url + " to " + file.getAbsolutePath());
                    // The absolute path makes a bare name such as "a.bin" resolve against the
                    // working directory; without it getParentFile would return null.
                    File parentFile = file.getAbsoluteFile().getParentFile();
                    if (parentFile != null) {
                        // The result of mkdirs is not checked; if the directory still does not
                        // exist, createTempFile throws instead.
                        parentFile.mkdirs();
                        // Download into a temporary file first, then move it into place.
                        File createTempFile = File.createTempFile("download-", ".tmp", parentFile);
                        HttpResponse execute;
                        try {
                            // The request is built from a fresh SyncConfig and runs on
                            // HttpClients.DEFAULT rather than on an ApiClient's client.
                            SyncConfig syncConfig2 = new SyncConfig(6);
                            syncConfig2.url(url);
                            execute = new HttpCall(HttpClients.DEFAULT, new HttpRequest(syncConfig2)).execute();
                        } catch (Exception e3) {
                            createTempFile.delete();
                            throw e3;
                        }
                        try {
                            try {
                                // A failure status and a missing body both become IOException,
                                // which the outer handler catches so that it can delete the temp
                                // file.
                                if (!execute.successful) {
                                    throw new IOException("HTTP " + execute.code + ": " + execute.message);
                                }
                                ResponseBody responseBody = execute.body;
                                if (responseBody == null) {
                                    throw new IOException("Empty response body");
                                }
                                // FileOutputStream with append set to false starts the temp file
                                // empty.
                                BufferSink buffer = new BufferSink(new StreamSink(new FileOutputStream(createTempFile, false), new SinkTimeout()));
                                try {
                                    Source source = responseBody.source();
                                    // Reads up to 8192 bytes per step into the sink's buffer and
                                    // emits complete segments after each read; -1 marks the end of
                                    // the body.
                                    while (source.read(8192L, buffer.buffer) != -1L) {
                                        buffer.emitCompleteSegments();
                                    }
                                } catch (Throwable th3) {
                                    Closeables.closeSuppressed(buffer, th3);
                                    throw th3;
                                }
                                buffer.close();
                            } catch (Throwable th5) {
                                // Any failure while checking or copying closes the response before
                                // the error moves on to the outer handler.
                                Closeables.closeSuppressed(execute, th5);
                                throw th5;
                            }
                            execute.close();
                            // renameTo is platform dependent and may return false, so the fallback
                            // copies the bytes to the target and then deletes the temp file.
                            if (!createTempFile.renameTo(file)) {
                                FileUtil.copyFile(createTempFile, file);
                                createTempFile.delete();
                            }
                            return kotlinUnit2;
                        } catch (Exception e4) {
                            createTempFile.delete();
                            throw e4;
                        }
                    }
                    // Reached only when the absolute path has no parent, as for a filesystem root
                    // such as "/".
                    Impossible.fail(file.getAbsolutePath(), "Invalid file path: no parent directory for ");
                    return null;
                // Cases 5 to 8 and the default share one shape and differ only in input
                // serializer, endpoint and output serializer: encode, POST as JSON, read the body,
                // check it, decode.
                case 5:
                    ResultUtil.throwOnFailure(obj);
                    ApiClient apiClient = (ApiClient) obj3;
                    KotlinxJsonCodec kotlinxJsonCodec = (KotlinxJsonCodec) apiClient.codec;
                    GetUserInput getUserInput = (GetUserInput) obj2;
                    // The input is encoded with its own generated serializer into the JSON string
                    // that becomes the POST body.
                    String encode = kotlinxJsonCodec.encode((KSerializer) GetUserInput.Companion.serializer(), getUserInput);
                    SyncConfig syncConfig3 = new SyncConfig(6);
                    syncConfig3.url("https://api.backend.example/get_user");
                    syncConfig3.method("POST", RequestBodies.json(encode));
                    syncConfig3.prepare();
                    // Runs on the ApiClient's own client, unlike the download, which uses
                    // HttpClients.DEFAULT.
                    HttpResponse execute2 = new HttpCall((HttpClient) apiClient.client, new HttpRequest(syncConfig3)).execute();
                    Object getUserOutput;
                    try {
                        String str3 = null;
                        ResponseBody responseBody2 = execute2.body;
                        // The body is read into a string before the status is checked, so an error
                        // response's text becomes the HttpException message.
                        if (responseBody2 != null) {
                            str3 = responseBody2.string();
                        }
                        // A missing body is an error even with a success status, and the status
                        // code is carried along.
                        if (str3 == null) {
                            throw new HttpException("empty response body", execute2.code);
                        }
                        if (!execute2.successful) {
                            throw new HttpException(str3, execute2.code);
                        }
                        // Only reached with a success status and a non-null body.
                        getUserOutput = kotlinxJsonCodec.decode(str3, (KSerializer) GetUserOutput.Companion.serializer());
                    } catch (Throwable th) {
                        Closeables.closeSuppressed(execute2, th);
                        throw th;
                    }
                    // On success the response is closed here, after the body has been fully read
                    // into str3.
                    execute2.close();
                    return getUserOutput;
                // Same steps as case 5, with the verification-code input and output types.
                case 6:
                    ResultUtil.throwOnFailure(obj);
                    ApiClient apiClient2 = (ApiClient) obj3;
                    KotlinxJsonCodec kotlinxJsonCodec3 = (KotlinxJsonCodec) apiClient2.codec;
                    GetVerificationCodeInput getVerificationCodeInput = (GetVerificationCodeInput) obj2;
                    String encode2 = kotlinxJsonCodec3.encode((KSerializer) GetVerificationCodeInput.Companion.serializer(), getVerificationCodeInput);
                    SyncConfig syncConfig4 = new SyncConfig(6);
                    syncConfig4.url("https://api.backend.example/get_verification_code");
                    syncConfig4.method("POST", RequestBodies.json(encode2));
                    syncConfig4.prepare();
                    HttpResponse execute3 = new HttpCall((HttpClient) apiClient2.client, new HttpRequest(syncConfig4)).execute();
                    Object getVerificationCodeOutput;
                    try {
                        String str4 = null;
                        ResponseBody responseBody3 = execute3.body;
                        if (responseBody3 != null) {
                            str4 = responseBody3.string();
                        }
                        if (str4 == null) {
                            throw new HttpException("empty response body", execute3.code);
                        }
                        if (!execute3.successful) {
                            throw new HttpException(str4, execute3.code);
                        }
                        getVerificationCodeOutput = kotlinxJsonCodec3.decode(str4, (KSerializer) GetVerificationCodeOutput.Companion.serializer());
                    } catch (Throwable th6) {
                        Closeables.closeSuppressed(execute3, th6);
                        throw th6;
                    }
                    execute3.close();
                    return getVerificationCodeOutput;
                // Same steps, with the favorite push types.
                case 7:
                    ResultUtil.throwOnFailure(obj);
                    ApiClient apiClient3 = (ApiClient) obj3;
                    KotlinxJsonCodec kotlinxJsonCodec5 = (KotlinxJsonCodec) apiClient3.codec;
                    PushFavoriteInput pushFavoriteInput = (PushFavoriteInput) obj2;
                    String encode3 = kotlinxJsonCodec5.encode((KSerializer) PushFavoriteInput.Companion.serializer(), pushFavoriteInput);
                    SyncConfig syncConfig5 = new SyncConfig(6);
                    syncConfig5.url("https://api.backend.example/push_favorite");
                    syncConfig5.method("POST", RequestBodies.json(encode3));
                    syncConfig5.prepare();
                    HttpResponse execute4 = new HttpCall((HttpClient) apiClient3.client, new HttpRequest(syncConfig5)).execute();
                    Object pushFavoriteOutput;
                    try {
                        String str5 = null;
                        ResponseBody responseBody4 = execute4.body;
                        if (responseBody4 != null) {
                            str5 = responseBody4.string();
                        }
                        if (str5 == null) {
                            throw new HttpException("empty response body", execute4.code);
                        }
                        if (!execute4.successful) {
                            throw new HttpException(str5, execute4.code);
                        }
                        pushFavoriteOutput = kotlinxJsonCodec5.decode(str5, (KSerializer) PushFavoriteOutput.Companion.serializer());
                    } catch (Throwable th7) {
                        Closeables.closeSuppressed(execute4, th7);
                        throw th7;
                    }
                    execute4.close();
                    return pushFavoriteOutput;
                // Same steps, with the send-verification types.
                case 8:
                    ResultUtil.throwOnFailure(obj);
                    ApiClient apiClient4 = (ApiClient) obj3;
                    KotlinxJsonCodec kotlinxJsonCodec7 = (KotlinxJsonCodec) apiClient4.codec;
                    SendVerificationInput sendVerificationInput = (SendVerificationInput) obj2;
                    String encode4 = kotlinxJsonCodec7.encode((KSerializer) SendVerificationInput.Companion.serializer(), sendVerificationInput);
                    SyncConfig syncConfig6 = new SyncConfig(6);
                    syncConfig6.url("https://api.backend.example/send_verification");
                    syncConfig6.method("POST", RequestBodies.json(encode4));
                    syncConfig6.prepare();
                    HttpResponse execute5 = new HttpCall((HttpClient) apiClient4.client, new HttpRequest(syncConfig6)).execute();
                    Object sendVerificationOutput;
                    try {
                        String str6 = null;
                        ResponseBody responseBody5 = execute5.body;
                        if (responseBody5 != null) {
                            str6 = responseBody5.string();
                        }
                        if (str6 == null) {
                            throw new HttpException("empty response body", execute5.code);
                        }
                        if (!execute5.successful) {
                            throw new HttpException(str6, execute5.code);
                        }
                        sendVerificationOutput = kotlinxJsonCodec7.decode(str6, (KSerializer) SendVerificationOutput.Companion.serializer());
                    } catch (Throwable th8) {
                        Closeables.closeSuppressed(execute5, th8);
                        throw th8;
                    }
                    execute5.close();
                    return sendVerificationOutput;
                // classId 9, and any value outside 0 to 8, posts a VerifyDeviceInput and decodes a
                // VerifyDeviceOutput.
                default:
                    ResultUtil.throwOnFailure(obj);
                    ApiClient apiClient5 = (ApiClient) obj3;
                    KotlinxJsonCodec kotlinxJsonCodec9 = (KotlinxJsonCodec) apiClient5.codec;
                    VerifyDeviceInput verifyDeviceInput = (VerifyDeviceInput) obj2;
                    String encode5 = kotlinxJsonCodec9.encode((KSerializer) VerifyDeviceInput.Companion.serializer(), verifyDeviceInput);
                    SyncConfig syncConfig7 = new SyncConfig(6);
                    syncConfig7.url("https://api.backend.example/verify_device");
                    syncConfig7.method("POST", RequestBodies.json(encode5));
                    syncConfig7.prepare();
                    HttpResponse execute6 = new HttpCall((HttpClient) apiClient5.client, new HttpRequest(syncConfig7)).execute();
                    Object verifyDeviceOutput;
                    try {
                        String str7 = null;
                        ResponseBody responseBody6 = execute6.body;
                        if (responseBody6 != null) {
                            str7 = responseBody6.string();
                        }
                        if (str7 == null) {
                            throw new HttpException("empty response body", execute6.code);
                        }
                        if (!execute6.successful) {
                            throw new HttpException(str7, execute6.code);
                        }
                        verifyDeviceOutput = kotlinxJsonCodec9.decode(str7, (KSerializer) VerifyDeviceOutput.Companion.serializer());
                    } catch (Throwable th9) {
                        Closeables.closeSuppressed(execute6, th9);
                        throw th9;
                    }
                    execute6.close();
                    return verifyDeviceOutput;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a fresh instance for a new continuation. For ids 0, 1 and 3, obj becomes firstArg and
     * the captured secondArg is reused; for the other ids obj is ignored and both captured values
     * are copied.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                ApiRequestLambda apiRequestLambda = new ApiRequestLambda(this.secondArg, continuation, 0);
                apiRequestLambda.firstArg = obj;
                return apiRequestLambda;
            case 1:
                ApiRequestLambda apiRequestLambda2 = new ApiRequestLambda(this.secondArg, continuation, 1);
                apiRequestLambda2.firstArg = obj;
                return apiRequestLambda2;
            case 2:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 2);
            case 3:
                ApiRequestLambda apiRequestLambda3 = new ApiRequestLambda(this.secondArg, continuation, 3);
                apiRequestLambda3.firstArg = obj;
                return apiRequestLambda3;
            case 4:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 4);
            case 5:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 5);
            case 6:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 6);
            case 7:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 7);
            case 8:
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 8);
            default:
                // Any classId outside 0 to 8 is rebuilt as 9, which still reaches the default
                // branch in invokeSuspend.
                return new ApiRequestLambda(this.firstArg, this.secondArg, continuation, 9);
        }
    }

    /**
     * obj2 is the continuation. Ids 2, 3 and 4 discard invokeSuspend's result and return Unit,
     * while the others pass that result back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Coroutine coroutine = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine)).invokeSuspend(KotlinUnit.INSTANCE);
            case 1:
                Result result = (Result) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, result)).invokeSuspend(KotlinUnit.INSTANCE);
            case 2:
                Coroutine coroutine2 = (Coroutine) obj;
                ((ApiRequestLambda) create((Continuation) obj2, coroutine2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 3:
                Preferences preferences = (Preferences) obj;
                ((ApiRequestLambda) create((Continuation) obj2, preferences)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 4:
                Coroutine coroutine3 = (Coroutine) obj;
                ((ApiRequestLambda) create((Continuation) obj2, coroutine3)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 5:
                Coroutine coroutine4 = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine4)).invokeSuspend(KotlinUnit.INSTANCE);
            case 6:
                Coroutine coroutine5 = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine5)).invokeSuspend(KotlinUnit.INSTANCE);
            case 7:
                Coroutine coroutine6 = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine6)).invokeSuspend(KotlinUnit.INSTANCE);
            case 8:
                Coroutine coroutine7 = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine7)).invokeSuspend(KotlinUnit.INSTANCE);
            default:
                Coroutine coroutine8 = (Coroutine) obj;
                return ((ApiRequestLambda) create((Continuation) obj2, coroutine8)).invokeSuspend(KotlinUnit.INSTANCE);
        }
    }

    /**
     * Used by create for ids 0, 1 and 3; firstArg stays null until create assigns it.
     */
    public ApiRequestLambda(Object secondArg, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = secondArg;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown unchanged and callers
        // such as invokeSuspend need no throws clause.
        throw (T) thrown;
    }
}
