/*
 * Java view of a native struct with four int fields, each read and written in place by field index
 * through the inherited io helper. Setters return this so several fields can be set in one chained
 * expression. The pointer constructor wraps existing native memory rather than allocating a new
 * struct.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_codec_stream_info_t extends StructObject {
	public vpx_codec_stream_info_t() {
		super();
	}
	@Field(0) 
	public int sz() {
		return this.io.getIntField(this, 0);
	}
	@Field(0) 
	public vpx_codec_stream_info_t sz(int sz) {
		this.io.setIntField(this, 0, sz);
		return this;
	}
	@Field(1) 
	public int w() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_codec_stream_info_t w(int w) {
		this.io.setIntField(this, 1, w);
		return this;
	}
	@Field(2) 
	public int h() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_codec_stream_info_t h(int h) {
		this.io.setIntField(this, 2, h);
		return this;
	}
	/**
	 * Stored as a plain int; no conversion to boolean happens here, so any nonzero value comes
	 * back unchanged.
	 */
	@Field(3) 
	public int is_kf() {
		return this.io.getIntField(this, 3);
	}
	@Field(3) 
	public vpx_codec_stream_info_t is_kf(int is_kf) {
		this.io.setIntField(this, 3, is_kf);
		return this;
	}
	public vpx_codec_stream_info_t(Pointer pointer) {
		super(pointer);
	}
}
