// Native side of ReadPaint: reads a source sequence (FASTA) and the reads
// aligned to it (cross_match -alignments output) and merges the reads' pads
// into one padded multiple alignment.
#ifndef READPAINTER_H
#define READPAINTER_H

#include <ostream>
#include <string>
#include <vector>

struct padInfo {
  int mPadLoc;   // 0-based position of the source base after the pad
  int mReadIdx;
};

bool cmpByPadLoc(padInfo a, padInfo b);
bool cmpByReadIdx(padInfo a, padInfo b);

class Sequence {
 public:
  std::string mName;
  std::string mSeq;
};

typedef std::vector<Sequence> SequenceVector;
typedef std::vector<std::vector<int> > SequenceQualityVector;

// One alignment of a CM file, on the subject's forward strand.
class CMAlignment {
 public:
  std::string mReadName;
  std::string mSubjectName;
  std::string mRead;     // joined gapped read string
  std::string mSubject;  // joined gapped subject string, '-' at a pad
  int mSubjectStart;     // smallest subject position, 1-based
  bool mComplement;
};

// The alignments of one CM file, in file order.
class CMParse {
 public:
  std::vector<CMAlignment> mAlignments;
  void Read(std::string fileName);
};

class ReadPainter {
 public:
  CMParse mCM;
  Sequence mSource;
  Sequence mUnionSource;
  SequenceVector mAlignedReads;
  SequenceVector mMergedReads;
  SequenceQualityVector mBaseLocs;
  std::vector<int> mOffsets;
  std::vector<int> mAdjustedOffsets;

  int GetNumReadsInWindow(int winStart, int winEnd);
  std::string GetWindowReadName(int winStart, int winEnd, int RIdx);
  char GetSourceBase(int SIdx);
  std::string GetAlignedCharacters(int winStart, int winEnd, int SIdx);
  int GetNumReads();
  std::string GetReadName(int RIdx);
  int GetSourceSize();
  void ReadSource(const char *fileName);
  void ReadSource(std::string fileName);
  void ReadCM(const char *fileName);
  void ReadCM(std::string fileName);
  void MergeAlignments();
  void WriteMerged();
  int RIdx2SIdx(int RIdx, int ReadLoc);
  int SIdx2RIdx(int sIdx, int ReadLoc);
  void ConstructSourceWithUnionOfReadPads();
  void InitWithQueries();
  void MergeReadPads();
  void PrintAlignment(const char *fileName, int Start, int End, int numCols);
  void PrintAlignment(std::ostream &os, int Start, int End, int numCols);
  int GetMaxPadIdx(int &MaxReadIdx, std::vector<padInfo> &pads);
  void GetSortedPadLocs(CMParse &parse, std::vector<padInfo> &Pads);

 private:
  std::vector<int> GetWindowReads(int winStart, int winEnd);
};

#endif
