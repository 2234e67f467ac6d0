/*
 * Maps a native vpx struct of three ints: post_proc_flag, deblocking_level and noise_level. Each
 * getter reads its field by index through io. Each setter writes the field and returns this, so
 * calls chain, e.g. cfg.post_proc_flag(1).noise_level(0).
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vp8_postproc_cfg_t extends StructObject {
  public vp8_postproc_cfg_t() {
  }
  @Field(0) 
  public int post_proc_flag() {
    return this.io.getIntField(this, 0);
  }
  @Field(0) 
  public vp8_postproc_cfg_t post_proc_flag(int post_proc_flag) {
    this.io.setIntField(this, 0, post_proc_flag);
    return this;
  }
  @Field(1) 
  public int deblocking_level() {
    return this.io.getIntField(this, 1);
  }
  @Field(1) 
  public vp8_postproc_cfg_t deblocking_level(int deblocking_level) {
    this.io.setIntField(this, 1, deblocking_level);
    return this;
  }
  @Field(2) 
  public int noise_level() {
    return this.io.getIntField(this, 2);
  }
  @Field(2) 
  public vp8_postproc_cfg_t noise_level(int noise_level) {
    this.io.setIntField(this, 2, noise_level);
    return this;
  }
  /**
   * Wraps the memory at pointer rather than allocating a new struct.
   */
  public vp8_postproc_cfg_t(Pointer pointer) {
    super(pointer);
  }
}
