#include "ReadPainter.h"

#include <algorithm>
#include <cctype>
#include <climits>
#include <cstdlib>
#include <fstream>
#include <iomanip>
#include <iostream>
#include <map>
#include <sstream>
#include <stdexcept>

bool cmpByPadLoc(padInfo a, padInfo b) {
  return a.mPadLoc < b.mPadLoc;
}

bool cmpByReadIdx(padInfo a, padInfo b) {
  return a.mReadIdx < b.mReadIdx;
}

// Opens the named file, or throws an error that names it.
template <class Stream> static void Open(Stream &f, std::string fileName) {
  f.open(fileName.c_str());
  if (!f) throw std::runtime_error("cannot open " + fileName);
}

static bool IsInt(std::string s) {
  return !s.empty() && s.find_first_not_of("0123456789") == std::string::npos;
}

static bool IsBases(std::string s) {
  for (size_t i = 0; i < s.size(); i++)
    if (!isalpha((unsigned char) s[i]) && s[i] != '-') return false;
  return !s.empty();
}

static char Complement(char c) {
  std::string from = "ACGTacgt", to = "TGCAtgca";
  size_t i = from.find(c);
  return i == std::string::npos ? c : to[i];
}

static void ReverseComplement(std::string &s) {
  std::reverse(s.begin(), s.end());
  std::transform(s.begin(), s.end(), s.begin(), Complement);
}

// Reads cross_match -alignments output: a summary line starts an alignment,
// then its read and subject lines alternate; any other line is skipped.
void CMParse::Read(std::string fileName) {
  std::ifstream in;
  Open(in, fileName);
  mAlignments.clear();
  std::string line, word;
  bool readLine = true;
  while (std::getline(in, line)) {
    std::istringstream words(line);
    std::vector<std::string> t;
    while (words >> word) t.push_back(word);
    if (t.size() >= 9 && IsInt(t[0]) && t[7][0] == '(') {
      CMAlignment a;
      a.mReadName = t[4];
      a.mComplement = t[8] == "C";
      a.mSubjectName = t[a.mComplement ? 9 : 8];
      a.mSubjectStart = INT_MAX;
      mAlignments.push_back(a);
      readLine = true;
      continue;
    }
    size_t k = (t.size() == 5 && t[0] == "C") ? 1 : 0;
    if (mAlignments.empty() || t.size() != k + 4 || !IsInt(t[k + 1])
        || !IsBases(t[k + 2]) || !IsInt(t[k + 3]))
      continue;
    CMAlignment &a = mAlignments.back();
    if (readLine) {
      a.mRead += t[k + 2];
    }
    else {
      a.mSubject += t[k + 2];
      a.mSubjectStart = std::min(a.mSubjectStart, std::min(atoi(t[k + 1].c_str()), atoi(t[k + 3].c_str())));
    }
    readLine = !readLine;
  }
  for (size_t i = 0; i < mAlignments.size(); i++) {
    if (mAlignments[i].mComplement) {
      ReverseComplement(mAlignments[i].mRead);
      ReverseComplement(mAlignments[i].mSubject);
    }
  }
}

void ReadPainter::ReadSource(const char *fileName) {
  ReadSource(std::string(fileName));
}

// The first FASTA record is the source.
void ReadPainter::ReadSource(std::string fileName) {
  std::ifstream in;
  Open(in, fileName);
  mSource = Sequence();
  std::string line;
  bool inRecord = false;
  while (std::getline(in, line)) {
    if (!line.empty() && line[0] == '>') {
      if (inRecord) break;
      inRecord = true;
      std::istringstream(line.substr(1)) >> mSource.mName;
    }
    else if (inRecord) {
      for (size_t i = 0; i < line.size(); i++)
        if (!isspace((unsigned char) line[i])) mSource.mSeq += line[i];
    }
  }
  mUnionSource = mSource;
}

void ReadPainter::ReadCM(const char *fileName) {
  ReadCM(std::string(fileName));
}

void ReadPainter::ReadCM(std::string fileName) {
  mCM.Read(fileName);
}

void ReadPainter::MergeAlignments() {
  InitWithQueries();
  ConstructSourceWithUnionOfReadPads();
  MergeReadPads();
}

// Only alignments against the source are used.
void ReadPainter::InitWithQueries() {
  mAlignedReads.clear();
  mOffsets.clear();
  mBaseLocs.clear();
  for (size_t i = 0; i < mCM.mAlignments.size(); i++) {
    CMAlignment &a = mCM.mAlignments[i];
    if (a.mSubjectName != mSource.mName) continue;
    Sequence read;
    read.mName = a.mReadName;
    read.mSeq = a.mRead;
    mAlignedReads.push_back(read);
    mOffsets.push_back(a.mSubjectStart - 1);
    // A pad column takes the position of the source base after it.
    std::vector<int> locs;
    int pos = a.mSubjectStart - 1;
    for (size_t c = 0; c < a.mSubject.size(); c++) {
      locs.push_back(pos);
      if (a.mSubject[c] != '-') pos++;
    }
    mBaseLocs.push_back(locs);
  }
}

void ReadPainter::GetSortedPadLocs(CMParse &parse, std::vector<padInfo> &Pads) {
  Pads.clear();
  int r = 0;  // counts the alignments against the source, as InitWithQueries does
  for (size_t i = 0; i < parse.mAlignments.size(); i++) {
    CMAlignment &a = parse.mAlignments[i];
    if (a.mSubjectName != mSource.mName) continue;
    int pos = a.mSubjectStart - 1;
    for (size_t c = 0; c < a.mSubject.size(); c++) {
      if (a.mSubject[c] == '-') {
        padInfo p = { pos, r };
        Pads.push_back(p);
      }
      else {
        pos++;
      }
    }
    r++;
  }
  std::stable_sort(Pads.begin(), Pads.end(), cmpByPadLoc);
}

// pads are the pads of one location. Returns the most pads any read has there.
int ReadPainter::GetMaxPadIdx(int &MaxReadIdx, std::vector<padInfo> &pads) {
  std::map<int, int> numPads;
  for (size_t i = 0; i < pads.size(); i++) numPads[pads[i].mReadIdx]++;
  int maxPadIdx = 0;
  for (size_t i = 0; i < pads.size(); i++) {
    if (numPads[pads[i].mReadIdx] > maxPadIdx) {
      maxPadIdx = numPads[pads[i].mReadIdx];
      MaxReadIdx = pads[i].mReadIdx;
    }
  }
  return maxPadIdx;
}

void ReadPainter::ConstructSourceWithUnionOfReadPads() {
  std::vector<padInfo> pads;
  GetSortedPadLocs(mCM, pads);
  std::map<int, int> unionPads;  // pad location -> number of union pads
  for (size_t i = 0, j; i < pads.size(); i = j) {
    for (j = i; j < pads.size() && pads[j].mPadLoc == pads[i].mPadLoc; j++);
    std::vector<padInfo> here(pads.begin() + i, pads.begin() + j);
    int maxReadIdx;
    unionPads[pads[i].mPadLoc] = GetMaxPadIdx(maxReadIdx, here);
  }
  mUnionSource.mName = mSource.mName;
  mUnionSource.mSeq.clear();
  for (size_t s = 0; s <= mSource.mSeq.size(); s++) {
    if (unionPads.count(s)) mUnionSource.mSeq.append(unionPads[s], '-');
    if (s < mSource.mSeq.size()) mUnionSource.mSeq += mSource.mSeq[s];
  }
  mAdjustedOffsets.clear();
  for (size_t r = 0; r < mOffsets.size(); r++) {
    int offset = mOffsets[r];
    std::map<int, int>::iterator p;
    for (p = unionPads.begin(); p != unionPads.end() && p->first <= mOffsets[r]; p++)
      offset += p->second;
    mAdjustedOffsets.push_back(offset);
  }
}

// Walks each read along the union source: at a union pad column the read
// gives its own pad base there, if it has one left, else '-'.
void ReadPainter::MergeReadPads() {
  mMergedReads.clear();
  for (size_t r = 0; r < mAlignedReads.size(); r++) {
    Sequence merged;
    merged.mName = mAlignedReads[r].mName;
    std::string &read = mAlignedReads[r].mSeq;
    std::vector<int> &locs = mBaseLocs[r];
    size_t c = 0;
    for (size_t u = mAdjustedOffsets[r]; c < read.size(); u++) {
      bool readPad = c + 1 < read.size() && locs[c + 1] == locs[c];
      if (mUnionSource.mSeq[u] == '-' && !readPad)
        merged.mSeq += '-';
      else
        merged.mSeq += read[c++];
    }
    mMergedReads.push_back(merged);
  }
}

int ReadPainter::GetSourceSize() {
  return mUnionSource.mSeq.size();
}

char ReadPainter::GetSourceBase(int SIdx) {
  if (SIdx < 0 || SIdx >= GetSourceSize()) return ' ';
  return mUnionSource.mSeq[SIdx];
}

int ReadPainter::GetNumReads() {
  return mMergedReads.size();
}

std::string ReadPainter::GetReadName(int RIdx) {
  return mMergedReads[RIdx].mName;
}

int ReadPainter::RIdx2SIdx(int RIdx, int ReadLoc) {
  return mAdjustedOffsets[ReadLoc] + RIdx;
}

int ReadPainter::SIdx2RIdx(int sIdx, int ReadLoc) {
  return sIdx - mAdjustedOffsets[ReadLoc];
}

// The reads whose merged span overlaps [winStart, winEnd), in read order.
std::vector<int> ReadPainter::GetWindowReads(int winStart, int winEnd) {
  std::vector<int> reads;
  for (size_t r = 0; r < mMergedReads.size(); r++) {
    if (RIdx2SIdx(0, r) < winEnd && RIdx2SIdx(mMergedReads[r].mSeq.size(), r) > winStart)
      reads.push_back(r);
  }
  return reads;
}

int ReadPainter::GetNumReadsInWindow(int winStart, int winEnd) {
  return GetWindowReads(winStart, winEnd).size();
}

std::string ReadPainter::GetWindowReadName(int winStart, int winEnd, int RIdx) {
  return mMergedReads[GetWindowReads(winStart, winEnd)[RIdx]].mName;
}

std::string ReadPainter::GetAlignedCharacters(int winStart, int winEnd, int SIdx) {
  std::vector<int> reads = GetWindowReads(winStart, winEnd);
  std::string chars;
  for (size_t i = 0; i < reads.size(); i++) {
    std::string &merged = mMergedReads[reads[i]].mSeq;
    int c = SIdx2RIdx(SIdx, reads[i]);
    chars += (c >= 0 && c < (int) merged.size()) ? merged[c] : ' ';
  }
  return chars;
}

void ReadPainter::PrintAlignment(const char *fileName, int Start, int End, int numCols) {
  std::ofstream out;
  Open(out, fileName);
  PrintAlignment(out, Start, End, numCols);
}

// Blocks of numCols columns: the source's line, then a line for each read
// in the block's window, then an empty line.
void ReadPainter::PrintAlignment(std::ostream &os, int Start, int End, int numCols) {
  End = std::min(End, GetSourceSize());
  size_t width = mUnionSource.mName.size();
  for (size_t r = 0; r < mMergedReads.size(); r++)
    width = std::max(width, mMergedReads[r].mName.size());
  for (int b = Start; b < End; b += numCols) {
    int e = std::min(b + numCols, End);
    std::vector<int> reads = GetWindowReads(b, e);
    std::vector<std::string> names(1, mUnionSource.mName), lines(reads.size() + 1);
    for (size_t j = 0; j < reads.size(); j++) names.push_back(mMergedReads[reads[j]].mName);
    for (int s = b; s < e; s++) {
      lines[0] += GetSourceBase(s);
      std::string chars = GetAlignedCharacters(b, e, s);
      for (size_t j = 0; j < chars.size(); j++) lines[j + 1] += chars[j];
    }
    for (size_t j = 0; j < lines.size(); j++)
      os << std::left << std::setw(width + 2) << names[j] << lines[j] << "\n";
    os << "\n";
  }
}

void ReadPainter::WriteMerged() {
  std::cout << ">" << mUnionSource.mName << "\n" << mUnionSource.mSeq << "\n";
  for (size_t r = 0; r < mMergedReads.size(); r++) {
    std::cout << ">" << mMergedReads[r].mName << "\n"
              << std::string(mAdjustedOffsets[r], '-') << mMergedReads[r].mSeq << "\n";
  }
}
