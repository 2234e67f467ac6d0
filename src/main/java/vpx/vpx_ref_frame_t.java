/*
 * Java view of a native struct pairing an enum-typed frame kind with an image struct, both read
 * and written in place by field index. Setters return this so both fields can be set in one chain.
 */
package vpx;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_ref_frame_t extends StructObject {
	public vpx_ref_frame_t() {
		super();
	}
	@Field(0) 
	public IntValuedEnum<VpxLibrary.vpx_ref_frame_type_t > frame_type() {
		return this.io.getEnumField(this, 0);
	}
	@Field(0) 
	public vpx_ref_frame_t frame_type(IntValuedEnum<VpxLibrary.vpx_ref_frame_type_t > frame_type) {
		this.io.setEnumField(this, 0, frame_type);
		return this;
	}
	/**
	 * Field 1 is an embedded struct, not a pointer, so it goes through the native-object helpers;
	 * setting it writes the given image's fields into this struct's memory.
	 */
	@Field(1) 
	public vpx_image_t img() {
		return this.io.getNativeObjectField(this, 1);
	}
	@Field(1) 
	public vpx_ref_frame_t img(vpx_image_t img) {
		this.io.setNativeObjectField(this, 1, img);
		return this;
	}
	public vpx_ref_frame_t(Pointer pointer) {
		super(pointer);
	}
}
