// JNI glue for JReadPainterJNI: every jlong is a native pointer of the type
// the method's name gives. JReadPainterJNI.h is written by javac -h.
#include <jni.h>

#include <stdexcept>

#include "JReadPainterJNI.h"
#include "ReadPainter.h"

#define SELF ((ReadPainter *) jarg1)

// Runs call, turning a C++ error into a java.lang.RuntimeException.
template <class Call> static void Guard(JNIEnv *jenv, Call call) {
  try {
    call();
  }
  catch (std::exception &e) {
    jenv->ThrowNew(jenv->FindClass("java/lang/RuntimeException"), e.what());
  }
}

// Runs call with the C string of a Java String.
template <class Call> static void WithString(JNIEnv *jenv, jstring jarg, Call call) {
  const char *s = jenv->GetStringUTFChars(jarg, 0);
  if (!s) return;
  Guard(jenv, [&] { call(s); });
  jenv->ReleaseStringUTFChars(jarg, s);
}

static jstring NewString(JNIEnv *jenv, std::string s) {
  return jenv->NewStringUTF(s.c_str());
}

extern "C" {

#define PADINFO_FIELD(NAME) \
  JNIEXPORT void JNICALL Java_JReadPainterJNI_set_1padInfo_1##NAME(JNIEnv *, jclass, jlong jarg1, jint jarg2) { \
    ((padInfo *) jarg1)->NAME = jarg2; \
  } \
  JNIEXPORT jint JNICALL Java_JReadPainterJNI_get_1padInfo_1##NAME(JNIEnv *, jclass, jlong jarg1) { \
    return ((padInfo *) jarg1)->NAME; \
  }

PADINFO_FIELD(mPadLoc)
PADINFO_FIELD(mReadIdx)

JNIEXPORT jlong JNICALL Java_JReadPainterJNI_new_1padInfo(JNIEnv *, jclass) {
  return (jlong) new padInfo();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_delete_1padInfo(JNIEnv *, jclass, jlong jarg1) {
  delete (padInfo *) jarg1;
}

JNIEXPORT jboolean JNICALL Java_JReadPainterJNI_cmpByPadLoc(JNIEnv *, jclass, jlong jarg1, jlong jarg2) {
  return cmpByPadLoc(*(padInfo *) jarg1, *(padInfo *) jarg2);
}

JNIEXPORT jboolean JNICALL Java_JReadPainterJNI_cmpByReadIdx(JNIEnv *, jclass, jlong jarg1, jlong jarg2) {
  return cmpByReadIdx(*(padInfo *) jarg1, *(padInfo *) jarg2);
}

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1GetNumReadsInWindow(JNIEnv *, jclass, jlong jarg1, jint jarg2, jint jarg3) {
  return SELF->GetNumReadsInWindow(jarg2, jarg3);
}

JNIEXPORT jstring JNICALL Java_JReadPainterJNI_ReadPainter_1GetWindowReadName(JNIEnv *jenv, jclass, jlong jarg1, jint jarg2, jint jarg3, jint jarg4) {
  return NewString(jenv, SELF->GetWindowReadName(jarg2, jarg3, jarg4));
}

JNIEXPORT jchar JNICALL Java_JReadPainterJNI_ReadPainter_1GetSourceBase(JNIEnv *, jclass, jlong jarg1, jint jarg2) {
  return SELF->GetSourceBase(jarg2);
}

JNIEXPORT jstring JNICALL Java_JReadPainterJNI_ReadPainter_1GetAlignedCharacters(JNIEnv *jenv, jclass, jlong jarg1, jint jarg2, jint jarg3, jint jarg4) {
  return NewString(jenv, SELF->GetAlignedCharacters(jarg2, jarg3, jarg4));
}

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1GetNumReads(JNIEnv *, jclass, jlong jarg1) {
  return SELF->GetNumReads();
}

JNIEXPORT jstring JNICALL Java_JReadPainterJNI_ReadPainter_1GetReadName(JNIEnv *jenv, jclass, jlong jarg1, jint jarg2) {
  return NewString(jenv, SELF->GetReadName(jarg2));
}

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1GetSourceSize(JNIEnv *, jclass, jlong jarg1) {
  return SELF->GetSourceSize();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1ReadSource_1_1SWIG_10(JNIEnv *jenv, jclass, jlong jarg1, jstring jarg2) {
  WithString(jenv, jarg2, [&](const char *fileName) { SELF->ReadSource(fileName); });
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1ReadCM_1_1SWIG_10(JNIEnv *jenv, jclass, jlong jarg1, jstring jarg2) {
  WithString(jenv, jarg2, [&](const char *fileName) { SELF->ReadCM(fileName); });
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1MergeAlignments(JNIEnv *, jclass, jlong jarg1) {
  SELF->MergeAlignments();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1WriteMerged(JNIEnv *, jclass, jlong jarg1) {
  SELF->WriteMerged();
}

// set_ReadPainter_mX copies the pointed-to value into mX; get_ReadPainter_mX
// returns mX's address.
#define READPAINTER_MEMBER(NAME, TYPE) \
  JNIEXPORT void JNICALL Java_JReadPainterJNI_set_1ReadPainter_1##NAME(JNIEnv *, jclass, jlong jarg1, jlong jarg2) { \
    SELF->NAME = *(TYPE *) jarg2; \
  } \
  JNIEXPORT jlong JNICALL Java_JReadPainterJNI_get_1ReadPainter_1##NAME(JNIEnv *, jclass, jlong jarg1) { \
    return (jlong) &SELF->NAME; \
  }

READPAINTER_MEMBER(mCM, CMParse)
READPAINTER_MEMBER(mSource, Sequence)
READPAINTER_MEMBER(mAlignedReads, SequenceVector)
READPAINTER_MEMBER(mMergedReads, SequenceVector)
READPAINTER_MEMBER(mBaseLocs, SequenceQualityVector)
READPAINTER_MEMBER(mOffsets, std::vector<int>)
READPAINTER_MEMBER(mAdjustedOffsets, std::vector<int>)
READPAINTER_MEMBER(mUnionSource, Sequence)

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1RIdx2SIdx(JNIEnv *, jclass, jlong jarg1, jint jarg2, jint jarg3) {
  return SELF->RIdx2SIdx(jarg2, jarg3);
}

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1SIdx2RIdx(JNIEnv *, jclass, jlong jarg1, jint jarg2, jint jarg3) {
  return SELF->SIdx2RIdx(jarg2, jarg3);
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1ReadSource_1_1SWIG_11(JNIEnv *jenv, jclass, jlong jarg1, jlong jarg2) {
  Guard(jenv, [&] { SELF->ReadSource(*(std::string *) jarg2); });
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1ReadCM_1_1SWIG_11(JNIEnv *jenv, jclass, jlong jarg1, jlong jarg2) {
  Guard(jenv, [&] { SELF->ReadCM(*(std::string *) jarg2); });
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1ConstructSourceWithUnionOfReadPads(JNIEnv *, jclass, jlong jarg1) {
  SELF->ConstructSourceWithUnionOfReadPads();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1InitWithQueries(JNIEnv *, jclass, jlong jarg1) {
  SELF->InitWithQueries();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1MergeReadPads(JNIEnv *, jclass, jlong jarg1) {
  SELF->MergeReadPads();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1PrintAlignment_1_1SWIG_10(JNIEnv *jenv, jclass, jlong jarg1, jstring jarg2, jint jarg3, jint jarg4, jint jarg5) {
  WithString(jenv, jarg2, [&](const char *fileName) { SELF->PrintAlignment(fileName, jarg3, jarg4, jarg5); });
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1PrintAlignment_1_1SWIG_11(JNIEnv *, jclass, jlong jarg1, jlong jarg2, jint jarg3, jint jarg4, jint jarg5) {
  SELF->PrintAlignment(*(std::ostream *) jarg2, jarg3, jarg4, jarg5);
}

JNIEXPORT jint JNICALL Java_JReadPainterJNI_ReadPainter_1GetMaxPadIdx(JNIEnv *, jclass, jlong jarg1, jlong jarg2, jlong jarg3) {
  return SELF->GetMaxPadIdx(*(int *) jarg2, *(std::vector<padInfo> *) jarg3);
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_ReadPainter_1GetSortedPadLocs(JNIEnv *, jclass, jlong jarg1, jlong jarg2, jlong jarg3) {
  SELF->GetSortedPadLocs(*(CMParse *) jarg2, *(std::vector<padInfo> *) jarg3);
}

JNIEXPORT jlong JNICALL Java_JReadPainterJNI_new_1ReadPainter(JNIEnv *, jclass) {
  return (jlong) new ReadPainter();
}

JNIEXPORT void JNICALL Java_JReadPainterJNI_delete_1ReadPainter(JNIEnv *, jclass, jlong jarg1) {
  delete SELF;
}

}
