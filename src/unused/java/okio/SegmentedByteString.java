/*
 * Immutable byte string backed by the byte arrays of a Buffer's segments, without copying them.
 * The first half of directory holds each segment's cumulative end offset, and the second half
 * holds its start position within its array. q, r and getByte locate segments through segment(),
 * while hashCode, write and toByteArray walk the segments in order. The methods e, l, t, u, v and
 * toString copy into a flat ByteString and delegate to it.
 */
package okio;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;
  public final transient int[] directory; // Length is segments.length * 2.

  @Override public final boolean q(int offset, int otherOffset, int byteCount, byte[] other) {
    // Returns false, without comparing, when either range runs past its end or starts below zero.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    // Compare segment by segment against the requested range of other.
    int s = segment(offset);
    while (byteCount > 0) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      // This reduces to directory[s] - offset, the bytes left in segment s from offset, capped by
      // byteCount.
      int useful = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
      // Maps the logical offset into segment s's array. For example, with segmentOffset 3, start
      // position 10 and offset 5, the index is 12.
      int segmentPos = offset - segmentOffset + directory[segments.length + s];
      byte[] segment = segments[s];
      Charset utf8 = Util.UTF_8;
      for (int i = 0; i < useful; i++) {
        if (segment[i + segmentPos] != other[i + otherOffset]) {
          return false;
        }
      }

      offset += useful;
      otherOffset += useful;
      byteCount -= useful;
      s++;
    }
    return true;
  }

  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    // Rejects a byteCount larger than buffer.size.
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // For example, segments of 3, 4 and 5 bytes with byteCount 9 give offsets 3, 7, 12, so the
    // count is 3. The last segment is only partly used.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos");
      }
      offset += s.limit - s.pos;
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    this.segments = new byte[segmentCount][];
    this.directory = new int[segmentCount * 2];
    offset = 0;
    int i = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[i] = s.data;
      offset += s.limit - s.pos;
      // Despite sharing more bytes, only report having up to byteCount.
      directory[i] = Math.min(offset, byteCount);
      directory[segments.length + i] = s.pos;
      // Marks each source segment as shared with this byte string, whose arrays now point at the
      // same data.
      s.shared = true;
      i++;
    }
  }

  @Override public final String e() {
    return toByteString().e();
  }

  @Override public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      // Equal sizes are checked first, so r only compares when the lengths match.
      return that.size() == size() && r(that, size());
    }
    return false;
  }

  @Override public final int hashCode() {
    int result = hash;
    // A cached value of 0 means not yet computed, so a string whose hash is 0 recomputes it on
    // each call.
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentsLength = segments.length, pos = 0; s < segmentsLength; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];
      int segmentSize = nextSegmentOffset - pos;

      for (int i = segmentPos, limit = segmentPos + segmentSize; i < limit; i++) {
        result = 31 * result + segment[i];
      }

      pos = nextSegmentOffset;
    }
    hash = result;
    return result;
  }

  @Override public final byte getByte(int pos) {
    // Rejects any pos outside 0 to size - 1.
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);

    int segment = segment(pos);
    int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
    int segmentPos = directory[segments.length + segment];
    return segments[segment][pos - segmentOffset + segmentPos];
  }

  @Override public final String l() {
    return toByteString().l();
  }

  @Override public final boolean r(ByteString other, int byteCount) {
    // Returns false when byteCount exceeds this string's size; comparison always starts at
    // position 0 on both sides.
    if (size() - byteCount < 0) return false;

    int s = segment(0);
    int pos = 0;
    int otherOffset = 0;
    while (byteCount > 0) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      int useful = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - pos);
      // Hands this segment's slice to other.q, so other compares its bytes from otherOffset
      // against it.
      if (!other.q(otherOffset, pos - segmentOffset + directory[segments.length + s],
          useful, segments[s])) {
        return false;
      }

      otherOffset += useful;
      pos += useful;
      byteCount -= useful;
      s++;
    }
    return true;
  }

  @Override public final int size() {
    return directory[segments.length - 1];
  }

  @Override public final ByteString t() {
    return toByteString().t();
  }

  @Override public final String toString() {
    return toByteString().toString();
  }

  @Override public final ByteString u() {
    return toByteString().u();
  }

  @Override public final String v() {
    return toByteString().v();
  }

  @Override public final void write(Buffer buffer) {
    int s = 0;
    int pos = 0;
    for (int segmentsLength = segments.length; s < segmentsLength; s++) {
      int segmentPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];
      // The new Segment reuses the same array, covering only the bytes counted by the directory.
      Segment segment = new Segment(segments[s], segmentPos, segmentPos + nextSegmentOffset - pos);
      if (buffer.head == null) {
        segment.prev = segment.next = segment;
        buffer.head = segment;
      } else {
        buffer.head.prev.push(segment);
      }
      pos = nextSegmentOffset;
    }
    // After the loop, pos equals size(), the total number of bytes added.
    buffer.size += pos;
  }

  /**
   * Returns the index of the segment that contains the byte at {@code pos}.
   */
  public final int segment(int pos) {
    // Searching for pos + 1 puts a byte at a segment's end offset into the next segment. With ends
    // 3, 7: pos 2 finds 3 at index 0; pos 3 searches 4, insertion point 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  public final byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    for (int s = 0, pos = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int segmentPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];
      // Copies each segment's used bytes into the next free slice of the flat array.
      System.arraycopy(segments[s], segmentPos, result, pos, nextSegmentOffset - pos);
      pos = nextSegmentOffset;
    }
    return result;
  }

  public final ByteString toByteString() {
    return new ByteString(toByteArray());
  }
}
