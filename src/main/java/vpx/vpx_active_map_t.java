/*
 * Maps a native vpx struct holding a byte pointer followed by two ints, rows and cols. Getters
 * read by field index through io; setters write the field and return this so calls can chain.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_active_map_t extends StructObject {
  /**
   * BridJ allocates native memory for a new struct here.
   */
  public vpx_active_map_t() {
  }
  @Field(0) 
  public Pointer<Byte > active_map() {
    return this.io.getPointerField(this, 0);
  }
  @Field(0) 
  public vpx_active_map_t active_map(Pointer<Byte > active_map) {
    this.io.setPointerField(this, 0, active_map);
    return this;
  }
  @Field(1) 
  public int rows() {
    return this.io.getIntField(this, 1);
  }
  @Field(1) 
  public vpx_active_map_t rows(int rows) {
    this.io.setIntField(this, 1, rows);
    return this;
  }
  @Field(2) 
  public int cols() {
    return this.io.getIntField(this, 2);
  }
  @Field(2) 
  public vpx_active_map_t cols(int cols) {
    this.io.setIntField(this, 2, cols);
    return this;
  }
  /**
   * Binds to the memory at pointer; nothing is allocated.
   */
  public vpx_active_map_t(Pointer pointer) {
    super(pointer);
  }
}
