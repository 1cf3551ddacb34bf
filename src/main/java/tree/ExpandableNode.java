/*
 * Tree node exposing an int level, children of type T and a settable expanded flag.
 */
package tree;

import java.util.List;

public interface ExpandableNode<T> {
    int getLevel();
    
    List<T> getSubItems();
    
    boolean isExpanded();
    
    void setExpanded(boolean expanded);
}
