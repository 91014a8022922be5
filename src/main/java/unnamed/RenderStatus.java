package unnamed;

/**
 * Three render states; their declaration order fixes each constant's ordinal.
 */
public enum RenderStatus {
    
    
    Unknown,
    
    
    Rendered,
    
    
    None
}
