/*
 * Repairs Maven dependency resolution for libraries published as Android .aar files, once all
 * projects have been read. For each project it may first pin every artifact that the dependency
 * graph requests in several versions to its highest version in dependencyManagement. It then
 * resolves the project up to ten times. After each failure, each unresolved jar is fetched as an
 * .aar of the same coordinates, and its classes are written into the local repository at the jar's
 * own path so the next round finds them. writeClassesJar does the unpacking and is static, so it
 * can be used without Maven.
 */
package collabo.aar;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.inject.*;
import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.MavenExecutionException;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.project.*;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.*;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.resolution.*;
import org.slf4j.*;

/** For each dependency that Maven could not resolve as a .jar, fetch the .aar and store its classes as that .jar. */
@Named("aar-to-jar") @Singleton
public class AarLifecycleParticipant extends AbstractMavenLifecycleParticipant {
  private static final Logger log = LoggerFactory.getLogger(AarLifecycleParticipant.class);
  /**
   * Used both to collect the raw dependency graph and to fetch .aar artifacts.
   */
  @Inject RepositorySystem repoSystem;
  @Inject ProjectDependenciesResolver depsResolver;

  @Override public void afterProjectsRead(MavenSession session) throws MavenExecutionException {
    RepositorySystemSession rs = session.getRepositorySession();
    for (MavenProject project : session.getProjects()) {
      // Any value but the exact string "false", including no value, turns this on; it runs before
      // resolving so the new managed versions already apply in the first round.
      if (!"false".equals(project.getProperties().getProperty("aar.highestVersionWins")))
        highestVersionWins(rs, project);
      // Coordinates already attempted in earlier rounds; tried.add returns false for a repeat, so
      // no artifact is converted twice.
      Set<String> tried = new HashSet<>();
      // A converted jar lets resolution go deeper, where new unresolved dependencies can appear,
      // so several rounds may be needed; ten caps the loop.
      for (int round = 0; round < 10; round++) {
        DefaultDependencyResolutionRequest req = new DefaultDependencyResolutionRequest(project, rs);
        try { depsResolver.resolve(req); break; }
        catch (org.apache.maven.project.DependencyResolutionException e) {
          int fixed = 0;
          for (Dependency d : e.getResult().getUnresolvedDependencies()) {
            Artifact a = d.getArtifact();
            // Only jar requests are converted, and each artifact only once.
            if (!"jar".equals(a.getExtension()) || !tried.add(a.toString())) continue;
            if (makeJarFromAar(rs, project, a)) fixed++;
          }
          if (fixed == 0) break; // let Maven report what is left
        }
      }
    }
  }

  /** Gradle semantics: where the graph asks for several versions of one artifact and the project does not manage it,
   *  manage it at the highest one (Maven would take the nearest, and fail on AndroidX's exact [x] ranges). */
  private void highestVersionWins(RepositorySystemSession rs, MavenProject project) throws MavenExecutionException {
    ArtifactTypeRegistry types = rs.getArtifactTypeRegistry();
    org.eclipse.aether.collection.CollectRequest cr = new org.eclipse.aether.collection.CollectRequest();
    cr.setRootArtifact(org.apache.maven.RepositoryUtils.toArtifact(project.getArtifact()));
    cr.setRepositories(project.getRemoteProjectRepositories());
    for (org.apache.maven.model.Dependency d : project.getDependencies())
      cr.addDependency(org.apache.maven.RepositoryUtils.toDependency(d, types));
    org.apache.maven.model.DependencyManagement dm = project.getModel().getDependencyManagement();
    // The project model is changed in place; a missing dependencyManagement section is created so
    // the added entries have a home.
    if (dm == null) { dm = new org.apache.maven.model.DependencyManagement(); project.getModel().setDependencyManagement(dm); }
    // Keys of the form groupId:artifactId that the project already manages; these are never
    // overridden.
    Set<String> managed = new HashSet<>();
    for (org.apache.maven.model.Dependency d : dm.getDependencies()) {
      cr.addManagedDependency(org.apache.maven.RepositoryUtils.toDependency(d, types));
      managed.add(d.getGroupId() + ":" + d.getArtifactId());
    }
    org.eclipse.aether.DefaultRepositorySystemSession raw = new org.eclipse.aether.DefaultRepositorySystemSession(rs);
    raw.setDependencyGraphTransformer(null);                // keep every node: no conflict resolution
    org.eclipse.aether.graph.DependencyNode root;
    try { root = repoSystem.collectDependencies(raw, cr).getRoot(); }
    catch (org.eclipse.aether.collection.DependencyCollectionException e) { root = e.getResult().getRoot(); }
    if (root == null) return;
    // The TreeMap sorts keys, so entries are added in a stable order; any keeps the last node seen
    // for each key, whose extension and classifier are copied.
    Map<String, Set<String>> versions = new TreeMap<>();
    Map<String, org.eclipse.aether.graph.DependencyNode> any = new HashMap<>();
    Deque<org.eclipse.aether.graph.DependencyNode> todo = new ArrayDeque<>(root.getChildren());
    // An identity set visits each node object once, so shared or cyclic nodes cannot loop the
    // walk; the root itself is never counted.
    Set<org.eclipse.aether.graph.DependencyNode> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    while (!todo.isEmpty()) {
      org.eclipse.aether.graph.DependencyNode n = todo.pop();
      if (!seen.add(n) || n.getArtifact() == null) continue;
      Artifact a = n.getArtifact();
      String key = a.getGroupId() + ":" + a.getArtifactId();
      versions.computeIfAbsent(key, k -> new HashSet<>()).add(a.getVersion());
      any.put(key, n);
      todo.addAll(n.getChildren());
    }
    log.debug("[aar] graph: " + versions.size() + " artifacts, " + seen.size() + " nodes");
    // aar.alignGroups=g1,g2: all artifacts of such a group get the group's highest version (Gradle's BOM-like
    // constraints in AndroidX module metadata do this, e.g. for androidx.lifecycle)
    Set<String> align = new HashSet<>(Arrays.asList(project.getProperties().getProperty("aar.alignGroups", "").split("\\s*,\\s*")));
    // ComparableVersion orders Maven versions numerically, so 1.10.0 beats 1.9.0 where plain
    // string order would not.
    Comparator<String> byVersion = Comparator.comparing(org.apache.maven.artifact.versioning.ComparableVersion::new);
    Map<String, String> groupMax = new HashMap<>();
    for (Map.Entry<String, Set<String>> e : versions.entrySet()) {
      String g = e.getKey().substring(0, e.getKey().indexOf(':'));
      // Keeps the highest version of any artifact across the whole aligned group.
      if (align.contains(g)) groupMax.merge(g, Collections.max(e.getValue(), byVersion), (x, y) -> byVersion.compare(x, y) >= 0 ? x : y);
    }
    int added = 0;
    for (Map.Entry<String, Set<String>> e : versions.entrySet()) {
      String g = e.getKey().substring(0, e.getKey().indexOf(':'));
      // An artifact is considered only if it is unmanaged and either requested in two or more
      // versions or in an aligned group.
      if (managed.contains(e.getKey()) || (e.getValue().size() < 2 && !groupMax.containsKey(g))) continue;
      String max = groupMax.containsKey(g) ? groupMax.get(g) : Collections.max(e.getValue(), byVersion);
      // A lone version already at the target needs no entry; in an aligned group with maximum
      // 2.6.1, a lone 2.5.0 is pinned to 2.6.1, while versions {1.0, 1.2} outside any aligned
      // group become 1.2.
      if (e.getValue().size() == 1 && e.getValue().contains(max)) continue;
      Artifact a = any.get(e.getKey()).getArtifact();
      org.apache.maven.model.Dependency md = new org.apache.maven.model.Dependency();
      md.setGroupId(a.getGroupId()); md.setArtifactId(a.getArtifactId()); md.setVersion(max);
      md.setType(a.getExtension()); if (!a.getClassifier().isEmpty()) md.setClassifier(a.getClassifier());
      dm.addDependency(md); added++;
      log.debug("[aar] managing " + e.getKey() + " at " + max + " of " + e.getValue());
    }
    if (added > 0) log.info("[aar] highest version wins: managed " + added + " artifacts (-X lists them; aar.highestVersionWins=false turns this off)");
  }

  /**
   * Returns false when no .aar exists, so the jar stays unresolved; an unpacking failure aborts
   * the build instead.
   */
  private boolean makeJarFromAar(RepositorySystemSession rs, MavenProject project, Artifact jar) throws MavenExecutionException {
    Artifact aar = new DefaultArtifact(jar.getGroupId(), jar.getArtifactId(), jar.getClassifier(), "aar", jar.getVersion());
    File aarFile;
    try {
      aarFile = repoSystem.resolveArtifact(rs, new ArtifactRequest(aar, project.getRemoteProjectRepositories(), null)).getArtifact().getFile();
    } catch (ArtifactResolutionException notAnAar) { return false; }
    // The path where the local repository manager looks for the jar, so the next resolution round
    // finds the file locally.
    File target = new File(rs.getLocalRepository().getBasedir(), rs.getLocalRepositoryManager().getPathForLocalArtifact(jar));
    try {
      writeClassesJar(aarFile, target);
      // Removes the marker Maven keeps for the failed jar download.
      new File(target.getPath() + ".lastUpdated").delete();
      log.info("[aar] " + jar + " <- classes of " + aarFile.getName());
      return true;
    } catch (IOException io) { throw new MavenExecutionException("cannot unpack " + aarFile, io); }
  }

  /** classes.jar plus the contents of libs/*.jar merged into one jar (first entry wins). */
  static void writeClassesJar(File aar, File out) throws IOException {
    out.getParentFile().mkdirs();
    // Writing to a temporary file and then moving it means an interrupted write never leaves a
    // partial jar at the jar's path.
    File tmp = new File(out.getPath() + ".tmp");
    // Entry names already written; classes.jar is queued first, so its entries win over those in
    // libs.
    Set<String> seen = new HashSet<>();
    try (ZipFile zf = new ZipFile(aar); ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmp))) {
      List<ZipEntry> inner = new ArrayList<>();
      ZipEntry classes = zf.getEntry("classes.jar");
      if (classes != null) inner.add(classes);
      for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements();) {
        ZipEntry ze = en.nextElement();
        // Library jars are taken in archive order, including any in subdirectories of libs.
        if (ze.getName().startsWith("libs/") && ze.getName().endsWith(".jar")) inner.add(ze);
      }
      for (ZipEntry ie : inner) {
        try (ZipInputStream zis = new ZipInputStream(zf.getInputStream(ie))) {
          for (ZipEntry e; (e = zis.getNextEntry()) != null;) {
            if (e.isDirectory() || !seen.add(e.getName())) continue;
            // A fresh entry carries only the name, so ZipOutputStream works out size and checksum
            // again.
            zos.putNextEntry(new ZipEntry(e.getName()));
            zis.transferTo(zos);
            zos.closeEntry();
          }
        }
      }
      // ZipOutputStream refuses to close an archive with no entries, so an .aar without classes
      // still produces a valid jar holding a single marker entry.
      if (seen.isEmpty()) { zos.putNextEntry(new ZipEntry("META-INF/aar-had-no-classes")); zos.closeEntry(); }
    }
    // Replaces a jar written by an earlier run.
    Files.move(tmp.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
