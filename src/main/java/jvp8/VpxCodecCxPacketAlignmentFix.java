/*
 * On 32-bit Linux, sets the second aggregated field of a BridJ struct to 4-byte alignment before
 * BridJ computes field offsets; on other platforms the layout is left unchanged.
 */
package jvp8;

import java.util.List;

import org.bridj.Platform;
import org.bridj.StructCustomizer;
import org.bridj.StructDescription;
import org.bridj.StructFieldDescription;

/**
 * Aligns the <code>data</code> field of <code>vpx_codec_cx_pkt_t</code> to
 * 4 bytes on non-64-bit Linux systems.
 */
public final class VpxCodecCxPacketAlignmentFix extends StructCustomizer {

  @Override
  public void beforeLayout(StructDescription desc,
      List<StructFieldDescription> aggregatedFields) {
    // get(1) throws IndexOutOfBoundsException for any struct with fewer than two fields.
    StructFieldDescription dataField = aggregatedFields
        .get(1);
    if (Platform.isLinux()) {
      if (!Platform.is64Bits())
        dataField.alignment = 4L;
    }
  }
}
