/*
 * Maps a native rectangle of four int members, x, y, w and h, onto memory through BridJ, with one
 * getter and one chaining setter per member at indices 0 to 3.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_image_rect_t extends StructObject {
	public vpx_image_rect_t() {
		super();
	}
	@Field(0) 
	public int x() {
		return this.io.getIntField(this, 0);
	}
	@Field(0) 
	public vpx_image_rect_t x(int x) {
		this.io.setIntField(this, 0, x);
		return this;
	}
	@Field(1) 
	public int y() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_image_rect_t y(int y) {
		this.io.setIntField(this, 1, y);
		return this;
	}
	@Field(2) 
	public int w() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_image_rect_t w(int w) {
		this.io.setIntField(this, 2, w);
		return this;
	}
	@Field(3) 
	public int h() {
		return this.io.getIntField(this, 3);
	}
	@Field(3) 
	public vpx_image_rect_t h(int h) {
		this.io.setIntField(this, 3, h);
		return this;
	}
	/**
	 * Wraps memory that already exists instead of allocating its own, so writes land in that
	 * memory.
	 */
	public vpx_image_rect_t(Pointer pointer) {
		super(pointer);
	}
}
