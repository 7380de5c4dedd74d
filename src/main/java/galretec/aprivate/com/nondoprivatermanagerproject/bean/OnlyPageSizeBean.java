package galretec.aprivate.com.nondoprivatermanagerproject.bean;

/**
 * Which page of a list to fetch, and how many rows a page.
 */
public class OnlyPageSizeBean extends PageSizeBean {
}
