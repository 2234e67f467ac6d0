/*
 * Java view of a native struct holding a numerator and denominator as two int fields, read and
 * written in place by index, with chainable setters.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_rational_t extends StructObject {
	public vpx_rational_t() {
		super();
	}
	@Field(0) 
	public int num() {
		return this.io.getIntField(this, 0);
	}
	@Field(0) 
	public vpx_rational_t num(int num) {
		this.io.setIntField(this, 0, num);
		return this;
	}
	/**
	 * No check is made that den is nonzero; a zero is stored as given, so any division done by
	 * callers must guard it.
	 */
	@Field(1) 
	public int den() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_rational_t den(int den) {
		this.io.setIntField(this, 1, den);
		return this;
	}
	public vpx_rational_t(Pointer pointer) {
		super(pointer);
	}
}
