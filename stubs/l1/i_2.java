// Stand-in for androidx.compose.ui.layout.ContentScale (R8 l1.i_2) with its constants b Fit and c Crop; dropped.
package l1;

public interface i_2 {
    i_2 b = new i_2() { @Override public String toString() { return "Fit"; } };
    i_2 c = new i_2() { @Override public String toString() { return "Crop"; } };
}
