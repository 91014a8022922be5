package unnamed;

import android.graphics.Shader;

/**
 * Interface for creating shaders.
 */
public interface ShaderFactory {
  /**
   * Builds a shader for an area of the given target width and height.
   */
  Shader createShader(float targetWidth, float targetHeight);
}
