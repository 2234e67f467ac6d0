/*
 * Maps a vpx encoder output packet: a kind enum followed by a data union whose members are a frame
 * descriptor, two-pass stats, PSNR figures or a raw buffer. The @Struct customizer runs before
 * layout and can change the union's alignment, which moves the offset that data() reads from on
 * 32-bit Linux. Nested classes describe the union members, and getNativeObjectField returns views
 * into the packet's own memory.
 */
package vpx;

import jvp8.VpxCodecCxPacketAlignmentFix;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.CLong;
import org.bridj.ann.Field;
import org.bridj.ann.Library;
import org.bridj.ann.Ptr;
import org.bridj.ann.Struct;
import org.bridj.ann.Union;

@Library("vpx")
@Struct(
		customizer = VpxCodecCxPacketAlignmentFix.class
	)
public class vpx_codec_cx_pkt_t extends StructObject {
  public vpx_codec_cx_pkt_t() {
  }
  /**
   * kind must remain the first field and data the second, because the customizer picks
   * aggregatedFields.get(1) as the field to realign.
   */
  @Field(0) 
  public IntValuedEnum<VpxLibrary.vpx_codec_cx_pkt_kind > kind() {
    return this.io.getEnumField(this, 0);
  }
  @Field(0) 
  public vpx_codec_cx_pkt_t kind(IntValuedEnum<VpxLibrary.vpx_codec_cx_pkt_kind > kind) {
    this.io.setEnumField(this, 0, kind);
    return this;
  }
  /**
   * All four members start at offset 0 and the union takes the size of its largest member, so
   * reading a member other than the one written reinterprets the same bytes.
   */
  @Union() 
  public static class data_union extends StructObject {
    public data_union() {
    }
    public static class frame_struct extends StructObject {
      public frame_struct() {
      }
      @Field(0) 
      public Pointer<?> buf() {
        return this.io.getPointerField(this, 0);
      }
      @Field(0) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct buf(Pointer<?> buf) {
        this.io.setPointerField(this, 0, buf);
        return this;
      }
      @Ptr 
      @Field(1) 
      public long sz() {
        return this.io.getSizeTField(this, 1);
      }
      @Ptr 
      @Field(1) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct sz(long sz) {
        this.io.setSizeTField(this, 1, sz);
        return this;
      }
      /**
       * A plain long is always a 64-bit field, unlike duration below, whose size follows C long.
       */
      @Field(2) 
      public long pts() {
        return this.io.getLongField(this, 2);
      }
      @Field(2) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct pts(long pts) {
        this.io.setLongField(this, 2, pts);
        return this;
      }
      @CLong 
      @Field(3) 
      public long duration() {
        return this.io.getCLongField(this, 3);
      }
      @CLong 
      @Field(3) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct duration(long duration) {
        this.io.setCLongField(this, 3, duration);
        return this;
      }
      @Field(4) 
      public int flags() {
        return this.io.getIntField(this, 4);
      }
      @Field(4) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct flags(int flags) {
        this.io.setIntField(this, 4, flags);
        return this;
      }
      @Field(5) 
      public int partition_id() {
        return this.io.getIntField(this, 5);
      }
      @Field(5) 
      public vpx_codec_cx_pkt_t.data_union.frame_struct partition_id(int partition_id) {
        this.io.setIntField(this, 5, partition_id);
        return this;
      }
      public frame_struct(Pointer pointer) {
        super(pointer);
      }
    }
    /**
     * Holds three inline arrays of four elements each, laid out in order: 4 ints, 4 longs and 4
     * doubles, 16 + 32 + 32 = 80 bytes. No padding is needed, because each array ends on an 8-byte
     * boundary.
     */
    public static class vpx_psnr_pkt extends StructObject {
      public vpx_psnr_pkt() {
      }
      /**
       * There are no setters; elements are written through the returned pointer, e.g.
       * samples().set(0, v), using indices 0 to 3.
       */
      @Array(4L) 
      @Field(0) 
      public Pointer<Integer > samples() {
        return this.io.getPointerField(this, 0);
      }
      @Array(4L) 
      @Field(1) 
      public Pointer<Long > sse() {
        return this.io.getPointerField(this, 1);
      }
      @Array(4L) 
      @Field(2) 
      public Pointer<Double > psnr() {
        return this.io.getPointerField(this, 2);
      }
      public vpx_psnr_pkt(Pointer pointer) {
        super(pointer);
      }
    }
    @Field(0) 
    public vpx_codec_cx_pkt_t.data_union.frame_struct frame() {
      return (vpx_codec_cx_pkt_t.data_union.frame_struct)this.io.getNativeObjectField(this, 0);
    }
    @Field(0) 
    public vpx_codec_cx_pkt_t.data_union frame(vpx_codec_cx_pkt_t.data_union.frame_struct frame) {
      this.io.setNativeObjectField(this, 0, frame);
      return this;
    }
    /**
     * twopass_stats and raw share the vpx_fixed_buf_t type but are separate union members over the
     * same bytes.
     */
    @Field(1) 
    public vpx_fixed_buf_t twopass_stats() {
      return (vpx_fixed_buf_t)this.io.getNativeObjectField(this, 1);
    }
    @Field(1) 
    public vpx_codec_cx_pkt_t.data_union twopass_stats(vpx_fixed_buf_t twopass_stats) {
      this.io.setNativeObjectField(this, 1, twopass_stats);
      return this;
    }
    @Field(2) 
    public vpx_codec_cx_pkt_t.data_union.vpx_psnr_pkt psnr() {
      return (vpx_codec_cx_pkt_t.data_union.vpx_psnr_pkt)this.io.getNativeObjectField(this, 2);
    }
    @Field(2) 
    public vpx_codec_cx_pkt_t.data_union psnr(vpx_codec_cx_pkt_t.data_union.vpx_psnr_pkt psnr) {
      this.io.setNativeObjectField(this, 2, psnr);
      return this;
    }
    @Field(3) 
    public vpx_fixed_buf_t raw() {
      return (vpx_fixed_buf_t)this.io.getNativeObjectField(this, 3);
    }
    @Field(3) 
    public vpx_codec_cx_pkt_t.data_union raw(vpx_fixed_buf_t raw) {
      this.io.setNativeObjectField(this, 3, raw);
      return this;
    }
    public data_union(Pointer pointer) {
      super(pointer);
    }
  }
  /**
   * The view starts after kind and any padding, and that padding depends on the alignment the
   * customizer sets.
   */
  @Field(1) 
  public vpx_codec_cx_pkt_t.data_union data() {
    return (vpx_codec_cx_pkt_t.data_union)this.io.getNativeObjectField(this, 1);
  }
  @Field(1) 
  public vpx_codec_cx_pkt_t data(vpx_codec_cx_pkt_t.data_union data) {
    this.io.setNativeObjectField(this, 1, data);
    return this;
  }
  /**
   * Wraps packet memory at pointer, such as a packet obtained from native code, without
   * allocating.
   */
  public vpx_codec_cx_pkt_t(Pointer pointer) {
    super(pointer);
  }
}
