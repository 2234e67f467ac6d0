/*
 * Java view of a native struct combining a byte-map pointer, its row and column counts, and three
 * four-slot int arrays. Scalar and pointer fields have chainable getter and setter pairs, while
 * the arrays have getters only and are changed by indexing the returned pointers.
 */
package vpx;

import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

@Library("vpx")
public class vpx_roi_map_t extends StructObject {
	public vpx_roi_map_t() {
		super();
	}
	/**
	 * The map itself lives in separate memory referenced by this pointer, so that buffer must stay
	 * allocated while the struct points at it.
	 */
	@Field(0) 
	public Pointer<Byte > roi_map() {
		return this.io.getPointerField(this, 0);
	}
	@Field(0) 
	public vpx_roi_map_t roi_map(Pointer<Byte > roi_map) {
		this.io.setPointerField(this, 0, roi_map);
		return this;
	}
	/**
	 * rows and cols are stored independently of roi_map; nothing here checks that the buffer holds
	 * rows times cols bytes.
	 */
	@Field(1) 
	public int rows() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_roi_map_t rows(int rows) {
		this.io.setIntField(this, 1, rows);
		return this;
	}
	@Field(2) 
	public int cols() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_roi_map_t cols(int cols) {
		this.io.setIntField(this, 2, cols);
		return this;
	}
	/** C type : int [4] */
	@Array({4}) @Field(3) 
	public Pointer<Integer > delta_q() {
		// Four entries reached by indexing the returned pointer, get(0) to get(3); there is no
		// setter.
		return this.io.getPointerField(this, 3);
	}
	/** C type : int [4] */
	@Array({4}) @Field(4) 
	public Pointer<Integer > delta_lf() {
		return this.io.getPointerField(this, 4);
	}
	/** C type : uint [4] */
	@Array({4}) @Field(5) 
	public Pointer<Integer > static_threshold() {
		// Declared uint in C but exposed as Integer, so a stored value such as 3000000000 reads
		// back as -1294967296.
		return this.io.getPointerField(this, 5);
	}
	public vpx_roi_map_t(Pointer pointer) {
		super(pointer);
	}
}
