/*
 * Java view of a native struct pairing a buffer pointer with its size, read and written in place
 * by field index, with chainable setters.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;
import org.bridj.ann.Ptr;

@Library("vpx")
public class vpx_fixed_buf_t extends StructObject {
	public vpx_fixed_buf_t() {
		super();
	}
	@Field(0) 
	public Pointer<?> buf() {
		return this.io.getPointerField(this, 0);
	}
	@Field(0) 
	public vpx_fixed_buf_t buf(Pointer<?> buf) {
		this.io.setPointerField(this, 0, buf);
		return this;
	}
	@Field(1) @Ptr 
	public long sz() {
		return this.io.getSizeTField(this, 1);
	}
	@Field(1) @Ptr 
	public vpx_fixed_buf_t sz(long sz) {
		this.io.setSizeTField(this, 1, sz);
		return this;
	}
	public vpx_fixed_buf_t(Pointer pointer) {
		super(pointer);
	}
}
