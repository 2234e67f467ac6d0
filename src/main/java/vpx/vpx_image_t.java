/*
 * Java view of a native image struct whose fields are read and written in place by field index
 * through the inherited io helper. Scalar fields have getter and setter pairs that share one
 * index, with setters returning this for chaining. The two four-slot array fields have getters
 * only and are reached through the returned pointers. Pixel memory is not held here; the struct
 * refers to it through pointer fields, so that memory must outlive any use of these pointers.
 */
package vpx;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_image_t extends StructObject {
	public vpx_image_t() {
		super();
	}
	/**
	 * The enum field is read and written as an IntValuedEnum, so its stored int value is what
	 * reaches native memory.
	 */
	@Field(0) 
	public IntValuedEnum<VpxLibrary.vpx_img_fmt_t > fmt() {
		return this.io.getEnumField(this, 0);
	}
	@Field(0) 
	public vpx_image_t fmt(IntValuedEnum<VpxLibrary.vpx_img_fmt_t > fmt) {
		this.io.setEnumField(this, 0, fmt);
		return this;
	}
	@Field(1) 
	public int w() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_image_t w(int w) {
		this.io.setIntField(this, 1, w);
		return this;
	}
	@Field(2) 
	public int h() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_image_t h(int h) {
		this.io.setIntField(this, 2, h);
		return this;
	}
	@Field(3) 
	public int d_w() {
		return this.io.getIntField(this, 3);
	}
	@Field(3) 
	public vpx_image_t d_w(int d_w) {
		this.io.setIntField(this, 3, d_w);
		return this;
	}
	@Field(4) 
	public int d_h() {
		return this.io.getIntField(this, 4);
	}
	@Field(4) 
	public vpx_image_t d_h(int d_h) {
		this.io.setIntField(this, 4, d_h);
		return this;
	}
	@Field(5) 
	public int x_chroma_shift() {
		return this.io.getIntField(this, 5);
	}
	@Field(5) 
	public vpx_image_t x_chroma_shift(int x_chroma_shift) {
		this.io.setIntField(this, 5, x_chroma_shift);
		return this;
	}
	@Field(6) 
	public int y_chroma_shift() {
		return this.io.getIntField(this, 6);
	}
	@Field(6) 
	public vpx_image_t y_chroma_shift(int y_chroma_shift) {
		this.io.setIntField(this, 6, y_chroma_shift);
		return this;
	}
	/** C type : uchar* [4] */
	@Array({4}) @Field(7) 
	public Pointer<Pointer<Byte> > planes() {
		// No setter exists for this array; its four entries are reached by indexing the returned
		// pointer from get(0) to get(3).
		return this.io.getPointerField(this, 7);
	}
	/** C type : int [4] */
	@Array({4}) @Field(8) 
	public Pointer<Integer > stride() {
		// Like planes, this four-int array has only a getter, and entries are read or changed
		// through the returned pointer.
		return this.io.getPointerField(this, 8);
	}
	@Field(9) 
	public int bps() {
		return this.io.getIntField(this, 9);
	}
	@Field(9) 
	public vpx_image_t bps(int bps) {
		this.io.setIntField(this, 9, bps);
		return this;
	}
	@Field(10) 
	public Pointer<?> user_priv() {
		return this.io.getPointerField(this, 10);
	}
	@Field(10) 
	public vpx_image_t user_priv(Pointer<?> user_priv) {
		this.io.setPointerField(this, 10, user_priv);
		return this;
	}
	/**
	 * img_data is a pointer into separate memory, so replacing it here changes only the stored
	 * address, not any pixel data.
	 */
	@Field(11) 
	public Pointer<Byte > img_data() {
		return this.io.getPointerField(this, 11);
	}
	@Field(11) 
	public vpx_image_t img_data(Pointer<Byte > img_data) {
		this.io.setPointerField(this, 11, img_data);
		return this;
	}
	@Field(12) 
	public int img_data_owner() {
		return this.io.getIntField(this, 12);
	}
	@Field(12) 
	public vpx_image_t img_data_owner(int img_data_owner) {
		this.io.setIntField(this, 12, img_data_owner);
		return this;
	}
	@Field(13) 
	public int self_allocd() {
		return this.io.getIntField(this, 13);
	}
	@Field(13) 
	public vpx_image_t self_allocd(int self_allocd) {
		this.io.setIntField(this, 13, self_allocd);
		return this;
	}
	/**
	 * Wraps an existing native image struct at the given address instead of allocating a new one.
	 */
	public vpx_image_t(Pointer pointer) {
		super(pointer);
	}
}
