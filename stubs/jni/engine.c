/*
 * Stand-in for the native engine libjni. The real one is a root daemon that records and
 * injects touches, captures the screen and runs scripts; this plain C file only implements
 * the natives of com.yi.eryi.TouchelperBin and com.yi.eryi.TouchelperLicense so the app's
 * Java code can run under Robolectric in tests. Each TouchelperBin native (except isRunning)
 * logs its call via android.util.Log.i("engine", ...); scripts are files that are created
 * or opened but never run; the licence is never valid.
 */
#include <errno.h>
#include <stdio.h>
#include <string.h>
#include <jni.h>

#define MSG_MAX 4096
#define ACTION(x) "com.yi.eryi.ACTION_NOTIFY_" x

static volatile int running, paused, playing;

/* errno after a failed libc call, never 0 */
static int err(void) { return errno ? errno : EIO; }

/* A Java string's UTF-8 chars (NULL for null), and their release */
static const char *utf(JNIEnv *env, jstring s)
{
    return s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
}

static void unutf(JNIEnv *env, jstring s, const char *u)
{
    if (u) (*env)->ReleaseStringUTFChars(env, s, u);
}

/* Append " name=value" to a log message m of MSG_MAX bytes (truncating). */
static void arg(char *m, const char *name, const char *v)
{
    size_t n = strlen(m);
    snprintf(m + n, MSG_MAX - n, " %s=%s", name, v);
}

static void arg_s(JNIEnv *env, char *m, const char *name, jstring s)
{
    const char *u = utf(env, s);
    arg(m, name, u ? u : "null");
    unutf(env, s, u);
}

static void arg_l(char *m, const char *name, long long v)
{
    char t[24];
    snprintf(t, sizeof t, "%lld", v);
    arg(m, name, t);
}

#define BOOL(b) ((b) ? "true" : "false")

/* Log.i("engine", msg); nonzero if a Java exception is now pending. */
static int log_msg(JNIEnv *env, const char *msg)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (!log) return -1;
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i",
            "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = i ? (*env)->NewStringUTF(env, "engine") : NULL;
    jstring text = tag ? (*env)->NewStringUTF(env, msg) : NULL;
    if (text) (*env)->CallStaticIntMethod(env, log, i, tag, text);
    (*env)->DeleteLocalRef(env, text);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

/* context.sendBroadcast(new Intent(action).putExtra("msg", msg)); exceptions are left pending. */
static void broadcast(JNIEnv *env, jobject ctx, const char *action, const char *msg)
{
    jstring a = NULL, key = NULL, val = NULL;
    jobject intent = NULL, ret = NULL;
    jclass cc = NULL, ic = (*env)->FindClass(env, "android/content/Intent");
    jmethodID init, put, send;
    if (!ic) return;
    if (!(init = (*env)->GetMethodID(env, ic, "<init>", "(Ljava/lang/String;)V"))
            || !(put = (*env)->GetMethodID(env, ic, "putExtra",
                    "(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;"))
            || !(a = (*env)->NewStringUTF(env, action))
            || !(intent = (*env)->NewObject(env, ic, init, a))
            || !(key = (*env)->NewStringUTF(env, "msg"))
            || !(val = (*env)->NewStringUTF(env, msg)))
        goto out;
    ret = (*env)->CallObjectMethod(env, intent, put, key, val);
    if ((*env)->ExceptionCheck(env)) goto out;
    cc = (*env)->GetObjectClass(env, ctx);
    send = (*env)->GetMethodID(env, cc, "sendBroadcast", "(Landroid/content/Intent;)V");
    if (send) (*env)->CallVoidMethod(env, ctx, send, intent);
out:
    (*env)->DeleteLocalRef(env, cc);
    (*env)->DeleteLocalRef(env, ret);
    (*env)->DeleteLocalRef(env, val);
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, intent);
    (*env)->DeleteLocalRef(env, a);
    (*env)->DeleteLocalRef(env, ic);
}

/* Open the file at path with mode and close it again: 0 or an errno. */
static int touch(JNIEnv *env, jstring path, const char *mode)
{
    const char *p = utf(env, path);
    if (!p) return EINVAL;
    errno = 0;
    FILE *f = fopen(p, mode);
    int rc = !f ? err() : fclose(f) ? err() : 0;
    unutf(env, path, p);
    return rc;
}

static int record(JNIEnv *env, jstring path)
{
    int rc = touch(env, path, "w");
    if (rc) return rc;
    playing = 0, paused = 0, running = 1;
    return 0;
}

static int play(JNIEnv *env, jobject ctx, jstring path)
{
    int rc = touch(env, path, "r");
    if (rc) return rc;
    playing = 1, paused = 0, running = 1;
    if (ctx) broadcast(env, ctx, ACTION("START"), "脚本开始运行");
    return 0;
}

/* Natives that only log and return 0 */
JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_root(JNIEnv *env, jclass c, jobject ctx)
{ return log_msg(env, "root") ? -1 : 0; }

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_init(JNIEnv *env, jclass c, jobject ctx)
{ return log_msg(env, "init") ? -1 : 0; }

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_runEditor(JNIEnv *env, jclass c,
        jobject ctx, jboolean firstRun)
{
    char m[MSG_MAX] = "runEditor";
    arg(m, "firstRun", BOOL(firstRun));
    return log_msg(env, m) ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_start(JNIEnv *env, jclass c, jobject ctx)
{ return log_msg(env, "start") ? -1 : 0; }

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doFill(JNIEnv *env, jclass c,
        jobject ctx, jstring path, jstring text)
{
    char m[MSG_MAX] = "doFill";
    arg_s(env, m, "path", path);
    arg_s(env, m, "text", text);
    if (log_msg(env, m)) return -1;
    const char *p = utf(env, path), *t = utf(env, text);
    int rc = EINVAL;
    if (p) {
        errno = 0;
        FILE *f = fopen(p, "w");
        if (!f) rc = err();
        else {
            size_t n = t ? strlen(t) : 0;
            rc = fwrite(t ? t : "", 1, n, f) != n ? err() : 0;
            if (fclose(f) && !rc) rc = err();
        }
    }
    unutf(env, text, t);
    unutf(env, path, p);
    return rc;
}

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doRecord(JNIEnv *env, jclass c,
        jobject ctx, jstring hotkey, jstring path, jstring mask)
{
    char m[MSG_MAX] = "doRecord";
    arg_s(env, m, "hotkey", hotkey);
    arg_s(env, m, "path", path);
    arg_s(env, m, "mask", mask);
    return log_msg(env, m) ? -1 : record(env, path);
}

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doRecord1(JNIEnv *env, jclass c,
        jobject ctx, jstring hotkey, jstring path, jstring mask, jint l, jint t, jint r, jint b)
{
    char m[MSG_MAX] = "doRecord1";
    arg_s(env, m, "hotkey", hotkey);
    arg_s(env, m, "path", path);
    arg_s(env, m, "mask", mask);
    arg_l(m, "l", l);
    arg_l(m, "t", t);
    arg_l(m, "r", r);
    arg_l(m, "b", b);
    return log_msg(env, m) ? -1 : record(env, path);
}

static void play_args(JNIEnv *env, char *m, jstring hotkey, jstring path, jlong timer,
        jstring ui, jstring inputMethod, jstring screenEngine, jboolean dislocation)
{
    arg_s(env, m, "hotkey", hotkey);
    arg_s(env, m, "path", path);
    arg_l(m, "timer", timer);
    arg_s(env, m, "ui", ui);
    arg_s(env, m, "inputMethod", inputMethod);
    arg_s(env, m, "screenEngine", screenEngine);
    arg(m, "dislocation", BOOL(dislocation));
}

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doPlay(JNIEnv *env, jclass c,
        jobject ctx, jstring hotkey, jstring path, jlong timer, jstring ui,
        jstring inputMethod, jstring screenEngine, jboolean dislocation)
{
    char m[MSG_MAX] = "doPlay";
    play_args(env, m, hotkey, path, timer, ui, inputMethod, screenEngine, dislocation);
    return log_msg(env, m) ? -1 : play(env, ctx, path);
}

JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doPlay1(JNIEnv *env, jclass c,
        jobject ctx, jstring hotkey, jstring path, jlong timer, jstring ui,
        jstring inputMethod, jstring screenEngine, jboolean dislocation,
        jint times, jint interval)
{
    char m[MSG_MAX] = "doPlay1";
    play_args(env, m, hotkey, path, timer, ui, inputMethod, screenEngine, dislocation);
    arg_l(m, "times", times);
    arg_l(m, "interval", interval);
    return log_msg(env, m) ? -1 : play(env, ctx, path);
}

JNIEXPORT jboolean JNICALL Java_com_yi_eryi_TouchelperBin_isRunning(JNIEnv *env, jclass c)
{ return running ? JNI_TRUE : JNI_FALSE; }

JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_doPause(JNIEnv *env, jclass c, jobject ctx)
{ if (running) paused = 1; log_msg(env, "doPause"); }

JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_doContinue(JNIEnv *env, jclass c, jobject ctx)
{ paused = 0; log_msg(env, "doContinue"); }

JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_doStop(JNIEnv *env, jclass c, jobject ctx)
{
    if (log_msg(env, "doStop") || !running) return;
    int was_play = playing;
    running = 0, paused = 0, playing = 0;
    if (!was_play || !ctx) return;  /* IsInstanceOf(NULL, ...) would say true */
    jclass cc = (*env)->FindClass(env, "android/content/Context");
    if (!cc) return;
    if ((*env)->IsInstanceOf(env, ctx, cc)) broadcast(env, ctx, ACTION("STOP"), "脚本已停止");
    (*env)->DeleteLocalRef(env, cc);
}

static void put_le(unsigned char *p, unsigned long v, int bytes)
{
    for (int i = 0; i < bytes; i++) p[i] = (unsigned char)(v >> (8 * i));
}

/* Writes a 16x16 solid 0x3366CC 24-bit BMP in place of a screen capture. */
JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_takeSnapshot(JNIEnv *env, jclass c,
        jobject ctx, jstring path)
{
    char m[MSG_MAX] = "takeSnapshot";
    arg_s(env, m, "path", path);
    if (log_msg(env, m)) return;
    enum { W = 16, H = 16, ROW = (W * 3 + 3) & ~3, HDR = 14 + 40 };
    unsigned char h[HDR] = { 'B', 'M' }, row[ROW] = { 0 };
    put_le(h + 2, HDR + ROW * H, 4);    /* file size; 6..9 reserved = 0 */
    put_le(h + 10, HDR, 4);             /* pixel data offset */
    put_le(h + 14, 40, 4);              /* BITMAPINFOHEADER size */
    put_le(h + 18, W, 4);
    put_le(h + 22, H, 4);               /* positive height: bottom-up rows */
    put_le(h + 26, 1, 2);               /* planes */
    put_le(h + 28, 24, 2);              /* bits per pixel; 30..33 compression = BI_RGB */
    put_le(h + 34, ROW * H, 4);
    put_le(h + 38, 2835, 4);            /* 72 dpi; 46..53 palette counts = 0 */
    put_le(h + 42, 2835, 4);
    for (int x = 0; x < W; x++) {       /* BGR order */
        row[3 * x] = 0xCC, row[3 * x + 1] = 0x66, row[3 * x + 2] = 0x33;
    }
    const char *p = utf(env, path);
    FILE *f = p ? fopen(p, "wb") : NULL;
    if (f) {
        fwrite(h, 1, HDR, f);
        for (int y = 0; y < H; y++) fwrite(row, 1, ROW, f);
        fclose(f);
    }
    unutf(env, path, p);
}

JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_doReboot(JNIEnv *env, jclass c, jobject ctx)
{ log_msg(env, "doReboot"); }

/* The licence server always refuses. */
JNIEXPORT void JNICALL Java_com_yi_eryi_TouchelperBin_doRegister(JNIEnv *env, jclass c,
        jobject ctx, jstring sn, jstring type, jstring id)
{
    char m[MSG_MAX] = "doRegister";
    arg_s(env, m, "sn", sn);
    arg_s(env, m, "type", type);
    arg_s(env, m, "id", id);
    if (log_msg(env, m) || !ctx) return;
    broadcast(env, ctx, ACTION("DIALOG"), "注册失败|授权服务器拒绝了此序列号");
}

/* "Encryption" is a plain byte-for-byte copy. */
JNIEXPORT jint JNICALL Java_com_yi_eryi_TouchelperBin_doEncrypt(JNIEnv *env, jclass c,
        jobject ctx, jstring src, jstring dst)
{
    char m[MSG_MAX] = "doEncrypt";
    arg_s(env, m, "src", src);
    arg_s(env, m, "dst", dst);
    if (log_msg(env, m)) return -1;
    const char *s = utf(env, src), *d = utf(env, dst);
    FILE *in = NULL, *out = NULL;
    int rc = 0;
    errno = 0;
    if (!s || !d) rc = EINVAL;
    else if (!(in = fopen(s, "rb")) || !(out = fopen(d, "wb"))) rc = err();
    else {
        char buf[8192];
        size_t n;
        while (!rc && (n = fread(buf, 1, sizeof buf, in)) > 0)
            if (fwrite(buf, 1, n, out) != n) rc = err();
        if (!rc && ferror(in)) rc = err();
    }
    if (out && fclose(out) && !rc) rc = err();
    if (in) fclose(in);
    unutf(env, dst, d);
    unutf(env, src, s);
    return rc;
}

/* No licence is ever valid. */
JNIEXPORT jboolean JNICALL Java_com_yi_eryi_TouchelperLicense_checkLicense(JNIEnv *env, jclass c,
        jstring path)
{ return JNI_FALSE; }

JNIEXPORT jboolean JNICALL Java_com_yi_eryi_TouchelperLicense_isRegistered(JNIEnv *env, jclass c)
{ return JNI_FALSE; }
