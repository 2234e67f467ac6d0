/*
 * Maps the vpx codec context for BridJ. Fields 0 to 6 are a byte pointer name, an interface
 * pointer, an error enum, a byte pointer err_detail, C-long init flags, an embedded config union
 * and a private pointer. Every accessor addresses its field by that index, so the indices must
 * follow the native declaration order. The config field is stored inline by value; all other
 * fields are pointers or scalars.
 */
package vpx;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.CLong;
import org.bridj.ann.Field;
import org.bridj.ann.Library;
import org.bridj.ann.Union;

@Library("vpx")
public class vpx_codec_ctx_t extends StructObject {
  public vpx_codec_ctx_t() {
  }
  @Field(0) 
  public Pointer<Byte > name() {
    return this.io.getPointerField(this, 0);
  }
  @Field(0) 
  public vpx_codec_ctx_t name(Pointer<Byte > name) {
    this.io.setPointerField(this, 0, name);
    return this;
  }
  @Field(1) 
  public Pointer<VpxLibrary.vpx_codec_iface > iface() {
    return this.io.getPointerField(this, 1);
  }
  @Field(1) 
  public vpx_codec_ctx_t iface(Pointer<VpxLibrary.vpx_codec_iface > iface) {
    this.io.setPointerField(this, 1, iface);
    return this;
  }
  /**
   * getEnumField reads the stored int and wraps it as a vpx_codec_err_t value; the setter stores
   * that value's int.
   */
  @Field(2) 
  public IntValuedEnum<VpxLibrary.vpx_codec_err_t > err() {
    return this.io.getEnumField(this, 2);
  }
  @Field(2) 
  public vpx_codec_ctx_t err(IntValuedEnum<VpxLibrary.vpx_codec_err_t > err) {
    this.io.setEnumField(this, 2, err);
    return this;
  }
  @Field(3) 
  public Pointer<Byte > err_detail() {
    return this.io.getPointerField(this, 3);
  }
  @Field(3) 
  public vpx_codec_ctx_t err_detail(Pointer<Byte > err_detail) {
    this.io.setPointerField(this, 3, err_detail);
    return this;
  }
  @CLong 
  @Field(4) 
  public long init_flags() {
    return this.io.getCLongField(this, 4);
  }
  @CLong 
  @Field(4) 
  public vpx_codec_ctx_t init_flags(long init_flags) {
    this.io.setCLongField(this, 4, init_flags);
    return this;
  }
  @Union() 
  public static class config_union extends StructObject {
    public config_union() {
    }
    @Field(0) 
    public Pointer<vpx_codec_dec_cfg_t > dec() {
      return this.io.getPointerField(this, 0);
    }
    @Field(0) 
    public config_union dec(Pointer<vpx_codec_dec_cfg_t > dec) {
      this.io.setPointerField(this, 0, dec);
      return this;
    }
    @Field(1) 
    public Pointer<vpx_codec_enc_cfg_t > enc() {
      return this.io.getPointerField(this, 1);
    }
    @Field(1) 
    public config_union enc(Pointer<vpx_codec_enc_cfg_t > enc) {
      this.io.setPointerField(this, 1, enc);
      return this;
    }
    @Field(2) 
    public Pointer<?> raw() {
      return this.io.getPointerField(this, 2);
    }
    @Field(2) 
    public config_union raw(Pointer<?> raw) {
      this.io.setPointerField(this, 2, raw);
      return this;
    }
    public config_union(Pointer pointer) {
      super(pointer);
    }
  }
  /**
   * Returns a view at the union's offset inside this context, so writes made through it change
   * this struct's memory.
   */
  @Field(5) 
  public vpx_codec_ctx_t.config_union config() {
    return (vpx_codec_ctx_t.config_union)this.io.getNativeObjectField(this, 5);
  }
  @Field(5) 
  public vpx_codec_ctx_t config(vpx_codec_ctx_t.config_union config) {
    this.io.setNativeObjectField(this, 5, config);
    return this;
  }
  @Field(6) 
  public Pointer<VpxLibrary.vpx_codec_priv > priv() {
    return this.io.getPointerField(this, 6);
  }
  @Field(6) 
  public vpx_codec_ctx_t priv(Pointer<VpxLibrary.vpx_codec_priv > priv) {
    this.io.setPointerField(this, 6, priv);
    return this;
  }
  /**
   * Binds to existing context memory at pointer without allocating.
   */
  public vpx_codec_ctx_t(Pointer pointer) {
    super(pointer);
  }
}
