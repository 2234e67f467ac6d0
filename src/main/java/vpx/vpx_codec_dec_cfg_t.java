/*
 * Maps a native vpx struct of three ints, threads, w and h, read and written through io by field
 * index 0 to 2. Setters return this, so calls chain, e.g. new
 * vpx_codec_dec_cfg_t().threads(2).w(640).
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_codec_dec_cfg_t extends StructObject {
  public vpx_codec_dec_cfg_t() {
  }
  @Field(0) 
  public int threads() {
    return this.io.getIntField(this, 0);
  }
  @Field(0) 
  public vpx_codec_dec_cfg_t threads(int threads) {
    this.io.setIntField(this, 0, threads);
    return this;
  }
  @Field(1) 
  public int w() {
    return this.io.getIntField(this, 1);
  }
  @Field(1) 
  public vpx_codec_dec_cfg_t w(int w) {
    this.io.setIntField(this, 1, w);
    return this;
  }
  @Field(2) 
  public int h() {
    return this.io.getIntField(this, 2);
  }
  @Field(2) 
  public vpx_codec_dec_cfg_t h(int h) {
    this.io.setIntField(this, 2, h);
    return this;
  }
  /**
   * Binds to existing memory at pointer, so no new struct is allocated.
   */
  public vpx_codec_dec_cfg_t(Pointer pointer) {
    super(pointer);
  }
}
