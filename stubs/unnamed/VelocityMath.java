// Stands in for Compose ui's polyFitLeastSquares: the least-squares polynomial through n points.
package unnamed;

public final class VelocityMath {
    /**
     * Fits y = out[0] + out[1] x + out[2] x^2 ... (degree out.length - 1) to the first n points; throws
     * IllegalArgumentException when there are too few points or they do not fix the polynomial.
     */
    public static void polyFitLeastSquares(float[] x, float[] y, int n, float[] out) {
        int m = out.length;
        if (n < m) {
            throw new IllegalArgumentException("The number of data points must be at least the degree + 1");
        }
        // The normal equations A c = b, A[i][j] = sum x^(i+j), b[i] = sum y x^i, solved with partial pivoting.
        double[][] a = new double[m][m + 1];
        for (int k = 0; k < n; k++) {
            double[] powers = new double[2 * m];
            powers[0] = 1;
            for (int p = 1; p < 2 * m; p++) {
                powers[p] = powers[p - 1] * x[k];
            }
            for (int i = 0; i < m; i++) {
                for (int j = 0; j < m; j++) {
                    a[i][j] += powers[i + j];
                }
                a[i][m] += y[k] * powers[i];
            }
        }
        for (int col = 0; col < m; col++) {
            int pivot = col;
            for (int row = col + 1; row < m; row++) {
                if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) {
                    pivot = row;
                }
            }
            if (Math.abs(a[pivot][col]) < 1e-9) {
                throw new IllegalArgumentException("The points do not determine a polynomial of this degree");
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            for (int row = 0; row < m; row++) {
                if (row != col) {
                    double factor = a[row][col] / a[col][col];
                    for (int j = col; j <= m; j++) {
                        a[row][j] -= factor * a[col][j];
                    }
                }
            }
        }
        for (int i = 0; i < m; i++) {
            out[i] = (float) (a[i][m] / a[i][i]);
        }
    }
}
