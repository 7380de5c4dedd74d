/*
 * Holds two path strings for an uploaded image, each set on its own; pathFull is not computed from
 * path here, so callers must keep the two consistent.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.bean;

import java.io.Serializable;

public class UpLoadImgeBean implements Serializable{

    private static final long serialVersionUID = 3517974194234956861L;

    private String path;
    /**
     * 这个是拼接好的路径
     */
    private String pathFull;

    public String getPathFull() {
        return pathFull;
    }

    public void setPathFull(String pathFull) {
        this.pathFull = pathFull;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
