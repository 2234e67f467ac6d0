/*
 * Java view of a native struct holding separate horizontal and vertical scaling modes as
 * enum-typed fields. Each is read and written in place by field index, and setters return this for
 * chaining.
 */
package vpx;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_scaling_mode_t extends StructObject {
	public vpx_scaling_mode_t() {
		super();
	}
	/**
	 * Read through getEnumField, so the value comes back as an IntValuedEnum wrapping the stored
	 * native int.
	 */
	@Field(0) 
	public IntValuedEnum<VpxLibrary.VPX_SCALING_MODE > h_scaling_mode() {
		return this.io.getEnumField(this, 0);
	}
	@Field(0) 
	public vpx_scaling_mode_t h_scaling_mode(IntValuedEnum<VpxLibrary.VPX_SCALING_MODE > h_scaling_mode) {
		this.io.setEnumField(this, 0, h_scaling_mode);
		return this;
	}
	/**
	 * Independent of the horizontal field, so the two axes may carry different modes.
	 */
	@Field(1) 
	public IntValuedEnum<VpxLibrary.VPX_SCALING_MODE > v_scaling_mode() {
		return this.io.getEnumField(this, 1);
	}
	@Field(1) 
	public vpx_scaling_mode_t v_scaling_mode(IntValuedEnum<VpxLibrary.VPX_SCALING_MODE > v_scaling_mode) {
		this.io.setEnumField(this, 1, v_scaling_mode);
		return this;
	}
	public vpx_scaling_mode_t(Pointer pointer) {
		super(pointer);
	}
}
