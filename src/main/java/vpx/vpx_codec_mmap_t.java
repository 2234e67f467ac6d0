/*
 * Mirrors a native C struct as a BridJ StructObject, so Java code reads and writes each field in
 * place through the inherited io helper by its field index. Each getter and setter pair shares one
 * @Field index, and every setter returns this so calls can be chained. The nested callback type
 * lets a Java implementation stand where the struct holds a function pointer that receives the
 * struct's own address.
 */
package vpx;

import org.bridj.Callback;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.CLong;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_codec_mmap_t extends StructObject {
	/**
	 * Subclasses implement apply; the struct stores only a pointer to such a callback, set through
	 * dtor(Pointer).
	 */
	public static abstract class dtor_callback extends Callback<dtor_callback > {
		public abstract void apply(Pointer<vpx_codec_mmap_t > mmap);

	}
	/**
	 * Allocates a new native struct backing this object, as the BridJ superclass does.
	 */
	public vpx_codec_mmap_t() {
		super();
	}
	@Field(0) 
	public int id() {
		return this.io.getIntField(this, 0);
	}
	@Field(0) 
	public vpx_codec_mmap_t id(int id) {
		this.io.setIntField(this, 0, id);
		return this;
	}
	@Field(1) @CLong 
	public long sz() {
		return this.io.getCLongField(this, 1);
	}
	@Field(1) @CLong 
	public vpx_codec_mmap_t sz(long sz) {
		this.io.setCLongField(this, 1, sz);
		return this;
	}
	@Field(2) 
	public int align() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_codec_mmap_t align(int align) {
		this.io.setIntField(this, 2, align);
		return this;
	}
	@Field(3) 
	public int flags() {
		return this.io.getIntField(this, 3);
	}
	@Field(3) 
	public vpx_codec_mmap_t flags(int flags) {
		this.io.setIntField(this, 3, flags);
		return this;
	}
	@Field(4) 
	public Pointer<?> base() {
		return this.io.getPointerField(this, 4);
	}
	@Field(4) 
	public vpx_codec_mmap_t base(Pointer<?> base) {
		this.io.setPointerField(this, 4, base);
		return this;
	}
	/**
	 * The field holds a function pointer, so it is typed as a Pointer to the callback rather than
	 * the callback object itself.
	 */
	@Field(5) 
	public Pointer<dtor_callback > dtor() {
		return this.io.getPointerField(this, 5);
	}
	@Field(5) 
	public vpx_codec_mmap_t dtor(Pointer<dtor_callback > dtor) {
		this.io.setPointerField(this, 5, dtor);
		return this;
	}
	@Field(6) 
	public Pointer<?> priv() {
		return this.io.getPointerField(this, 6);
	}
	@Field(6) 
	public vpx_codec_mmap_t priv(Pointer<?> priv) {
		this.io.setPointerField(this, 6, priv);
		return this;
	}
	/**
	 * Wraps native memory already at the given pointer instead of allocating, so setter writes
	 * land in that memory.
	 */
	public vpx_codec_mmap_t(Pointer pointer) {
		super(pointer);
	}
}
